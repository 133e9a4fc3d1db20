/*
 * Records mutation result fields for building a MutationMap; each property reads and writes the
 * builder's shared field map, keyed by the property's own name.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class MutationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  public var createAccessory: CreateAccessoryPayloadMap? by __fields

  public var upsertActor: ActorMap? by __fields

  public var analyticsTrack: EmptyMap by __fields

  public var analyticsPage: EmptyMap by __fields

  public var analyticsScreen: EmptyMap by __fields

  public var analyticsIdentify: EmptyMap by __fields

  public var validateProxyLink: ValidateProxyLinkPayloadMap? by __fields

  public var pairProxyLink: PairProxyLinkPayloadMap? by __fields

  public var exchangeOneTimeLoginToken: String? by __fields

  public var setUserPreferences: UserPreferencesMap? by __fields

  /**
   * The result holds whatever entries the assignments above stored in that shared field map.
   */
  public fun build(): MutationMap = MutationMap(__fields)
}
