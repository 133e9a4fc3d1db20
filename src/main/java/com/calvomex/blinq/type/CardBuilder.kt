/*
 * Collects the fields of a Card object into the inherited __fields map and wraps them in a CardMap
 * through build. Each of the nine properties reads and writes that one map under a key taken by
 * index from delegatedProperties, so each key equals the Kotlin property name. Nested values such
 * as profile, properties, images, flags and the two lists are stored as already built map objects,
 * without conversion.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import kotlin.reflect.KProperty

class CardBuilder(customScalarAdapters: CustomScalarAdapters) :
  ObjectBuilder(customScalarAdapters) {
  /**
   * Every delegate below is the same __fields map; the separate names give each property its own
   * handle, while all writes land in one store.
   */
  private val idDelegate: MutableMap<String, Any?> = this.__fields

  private val profileDelegate: MutableMap<String, Any?> = this.__fields

  private val workspace_idDelegate: MutableMap<String, Any?> = this.__fields

  private val published_atDelegate: MutableMap<String, Any?> = this.__fields

  private val propertiesDelegate: MutableMap<String, Any?> = this.__fields

  private val fieldsDelegate: MutableMap<String, Any?> = this.__fields

  private val imagesDelegate: MutableMap<String, Any?> = this.__fields

  private val flagsDelegate: MutableMap<String, Any?> = this.__fields

  private val blocked_attributesDelegate: MutableMap<String, Any?> = this.__fields

  /**
   * The id of the card
   */
  var id: String
    get() = this.idDelegate.getValue(delegatedProperties[0].name) as String

    set(value) {
      // id and workspace_id are declared non-null. Reading either before it is set fails in
      // getValue on a map without a default, and a stored null fails the cast to String.
      this.idDelegate.put(delegatedProperties[0].name, value) }
  /**
   * The profile object
   */
  var profile: ProfileMap?
    get() = this.profileDelegate.getValue(delegatedProperties[1].name) as ProfileMap?

    set(value) {
      this.profileDelegate.put(delegatedProperties[1].name, value) }
  /**
   * The id of the workspace the card belongs to
   */
  var workspace_id: String
    get() = this.workspace_idDelegate.getValue(delegatedProperties[2].name) as String

    set(value) {
      this.workspace_idDelegate.put(delegatedProperties[2].name, value) }
  /**
   * The publication date of the card's data
   */
  var published_at: Any?
    get() = this.published_atDelegate.getValue(delegatedProperties[3].name)

    set(value) {
      // published_at is typed Any? and returned without a cast, so whatever value the caller
      // stored comes back unchanged.
      this.published_atDelegate.put(delegatedProperties[3].name, value) }
  /**
   * Properties of the card
   */
  var properties: CardPropertiesMap?
    get() = this.propertiesDelegate.getValue(delegatedProperties[4].name) as CardPropertiesMap?

    set(value) {
      this.propertiesDelegate.put(delegatedProperties[4].name, value) }
  /**
   * Field information of the card
   */
  var fields: List<CardFieldMap>?
    get() = this.fieldsDelegate.getValue(delegatedProperties[5].name) as List<CardFieldMap>?

    set(value) {
      // The cast to List<CardFieldMap> does not check its elements, so an element of the wrong
      // type only fails later, where that element is used.
      this.fieldsDelegate.put(delegatedProperties[5].name, value) }
  /**
   * The images of the card
   */
  var images: CardImagesMap?
    get() = this.imagesDelegate.getValue(delegatedProperties[6].name) as CardImagesMap?

    set(value) {
      this.imagesDelegate.put(delegatedProperties[6].name, value) }
  /**
   * Flags of the card
   */
  var flags: CardFlagsMap?
    get() = this.flagsDelegate.getValue(delegatedProperties[7].name) as CardFlagsMap?

    set(value) {
      this.flagsDelegate.put(delegatedProperties[7].name, value) }
  /**
   * A list of blocked attributes
   */
  var blocked_attributes: List<CardAttributeTypeMap>?
    get() = this.blocked_attributesDelegate.getValue(delegatedProperties[8].name) as List<CardAttributeTypeMap>?

    set(value) {
      this.blocked_attributesDelegate.put(delegatedProperties[8].name, value) }

  /**
   * Wraps __fields as a CardMap without checking which fields are present, so keys that were never
   * set stay absent.
   */
  fun build(): CardMap = CardMap(__fields = __fields)

  companion object {
    private val delegatedProperties: Array<KProperty<*>> = arrayOf(
        CardBuilder::id,
        CardBuilder::profile,
        CardBuilder::workspace_id,
        CardBuilder::published_at,
        CardBuilder::properties,
        CardBuilder::fields,
        CardBuilder::images,
        CardBuilder::flags,
        CardBuilder::blocked_attributes
    )
  }
}
