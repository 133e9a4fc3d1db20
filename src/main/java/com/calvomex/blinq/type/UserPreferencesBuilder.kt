/*
 * Sets UserPreferences fields as entries of the inherited __fields map through delegated
 * properties, then build wraps that map in a UserPreferencesMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class UserPreferencesBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder(customScalarAdapters) {
  var id: String? by __fields

  var email_marketing: UserPreferencesEmailMarketingMap? by __fields

  fun build(): UserPreferencesMap = UserPreferencesMap(__fields)
}
