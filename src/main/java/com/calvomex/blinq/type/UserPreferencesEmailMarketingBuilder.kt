package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.calvomex.blinq.type.adapter.UserMarketingPreferencesEmailValueEnum_ResponseAdapter

/**
 * An auto generated builder for type [UserPreferencesEmailMarketing]
 */
class UserPreferencesEmailMarketingBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  /**
   * current setting for Marketing emails
   */
  var value: UserMarketingPreferencesEmailValueEnum by BuilderProperty(UserMarketingPreferencesEmailValueEnum_ResponseAdapter)

  /**
   * When this email setting was last updated
   */
  var updated_at: kotlin.Any? by __fields

  /**
   * Returns a map view over the same fields the properties wrote, so values set after this call
   * may still show through the map.
   */
  fun build(): UserPreferencesEmailMarketingMap = UserPreferencesEmailMarketingMap(__fields)
}
