/*
 * Collects CardProperties field values and wraps them in a CardPropertiesMap when build is called.
 * Each var is delegated to the inherited __fields map, so the property name is the map key.
 * Reading a var that was never assigned throws NoSuchElementException.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class CardPropertiesBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  var preferred_name: CardPropertyMap?
    by __fields

  var first_name: CardPropertyMap?
    by __fields

  var middle_name: CardPropertyMap?
    by __fields

  var last_name: CardPropertyMap?
    by __fields

  var maiden_name: CardPropertyMap?
    by __fields

  /**
   * This is the only field typed CardListPropertyMap rather than CardPropertyMap.
   */
  var accreditations: CardListPropertyMap?
    by __fields

  var pronouns: CardPropertyMap?
    by __fields

  var headline: CardPropertyMap?
    by __fields

  var job_title: CardPropertyMap?
    by __fields

  var department: CardPropertyMap?
    by __fields

  var org_name: CardPropertyMap?
    by __fields

  var title: CardPropertyMap?
    by __fields

  var honorific_prefix: CardPropertyMap?
    by __fields

  var honorific_suffix: CardPropertyMap?
    by __fields

  var color: CardPropertyMap?
    by __fields

  var logo_in_qr_url: CardPropertyMap?
    by __fields

  var layout: CardPropertyMap?
    by __fields

  /**
   * Assigning null stores the key with a null value, while a never-assigned field has no key in
   * the result.
   */
  fun build(): CardPropertiesMap = CardPropertiesMap(__fields)
}
