/*
 * Sets User fields as entries of the inherited __fields map through delegated properties, keyed by
 * property name, then build wraps that map in a UserMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class UserBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder(customScalarAdapters) {
  var id: String? by __fields

  var preferences: UserPreferencesMap? by __fields

  var timezone: String? by __fields

  var country_code: String? by __fields

  var is_gdpr_country: Boolean by __fields

  fun build(): UserMap = UserMap(__fields)
}
