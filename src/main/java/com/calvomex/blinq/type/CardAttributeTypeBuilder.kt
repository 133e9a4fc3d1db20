/*
 * Collects the fields of a CardAttributeType object into a string-keyed map and wraps that map as
 * a CardAttributeTypeMap. name, display_name and rank read and write the inherited __fields map
 * directly. category instead goes through a BuilderProperty built with the nullable category
 * response adapter. Every accessor finds its key by index into delegatedProperties, so each index
 * must match that array's order.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.apollographql.apollo3.api.nullable
import com.calvomex.blinq.type.adapter.CardAttributeCategory_ResponseAdapter
import kotlin.reflect.KProperty

class CardAttributeTypeBuilder(customScalarAdapters: CustomScalarAdapters) :
  ObjectBuilder(customScalarAdapters) {
  /**
   * All three map delegates refer to the one inherited __fields map, so every setter writes into
   * the same storage that build passes on.
   */
  private val nameDelegate: MutableMap<String, Any?> = this.__fields

  private val display_nameDelegate: MutableMap<String, Any?> = this.__fields

  private val rankDelegate: MutableMap<String, Any?> = this.__fields

  private val categoryDelegate: BuilderProperty<CardAttributeCategory?> =
      BuilderProperty<CardAttributeCategory?>(CardAttributeCategory_ResponseAdapter.nullable())

  /**
   * The name of the attribute
   */
  var name: String?
    get() = this.nameDelegate.getValue(delegatedProperties[0].name) as String?

    set(value) {
      // The key is delegatedProperties[0].name, which is "name". The getter reads it with
      // getValue, which throws on a map without a default if the key was never set.
      this.nameDelegate.put(delegatedProperties[0].name, value) }
  /**
   * The display name of the attribute
   */
  var display_name: String?
    get() = this.display_nameDelegate.getValue(delegatedProperties[1].name) as String?

    set(value) {
      this.display_nameDelegate.put(delegatedProperties[1].name, value) }
  /**
   * The rank of the attribute
   */
  var rank: Int?
    get() = this.rankDelegate.getValue(delegatedProperties[2].name) as Int?

    set(value) {
      this.rankDelegate.put(delegatedProperties[2].name, value) }
  /**
   * The category of the attribute
   */
  var category: CardAttributeCategory?
    get() = this.categoryDelegate.getValue(this, delegatedProperties[3])

    set(value) {
      this.categoryDelegate.setValue(this, delegatedProperties[3], value) }

  fun build(): CardAttributeTypeMap = CardAttributeTypeMap(__fields = __fields)

  companion object {
    // The names of these property references supply the map keys; for example, index 1 gives
    // "display_name". A new property must be appended here and its accessors must use the new
    // index.
    private val delegatedProperties: Array<KProperty<*>> = arrayOf(
        CardAttributeTypeBuilder::name,
        CardAttributeTypeBuilder::display_name,
        CardAttributeTypeBuilder::rank,
        CardAttributeTypeBuilder::category
    )
  }
}
