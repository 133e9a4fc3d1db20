package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class MutationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  /**
   * Nullable properties may hold null; the EmptyMap ones are declared non-null, so assign them
   * before reading or the delegated lookup may fail.
   */
  public var createAccessory: CreateAccessoryPayloadMap? by get__fields()

  public var upsertActor: ActorMap? by get__fields()

  public var analyticsTrack: EmptyMap by get__fields()

  public var analyticsPage: EmptyMap by get__fields()

  public var analyticsScreen: EmptyMap by get__fields()

  public var analyticsIdentify: EmptyMap by get__fields()

  public var validateProxyLink: ValidateProxyLinkPayloadMap? by get__fields()

  public var pairProxyLink: PairProxyLinkPayloadMap? by get__fields()

  /**
   * Holds a plain String in the map, not a nested object map.
   */
  public var exchangeOneTimeLoginToken: String? by get__fields()

  public var setUserPreferences: UserPreferencesMap? by get__fields()

  public fun build(): MutationMap = MutationMap(get__fields())
}
