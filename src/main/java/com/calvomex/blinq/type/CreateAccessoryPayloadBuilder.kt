/*
 * Collects fields for a CreateAccessoryPayload map in the inherited __fields map, which build then
 * wraps.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

@kotlin.Suppress("USELESS_CAST")
class CreateAccessoryPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder(customScalarAdapters) {
  /**
   * Stored in __fields under the key accessory, so reading it before any assignment finds no entry
   * and throws.
   */
  var accessory: AccessoryMap by __fields

  fun build(): CreateAccessoryPayloadMap = CreateAccessoryPayloadMap(__fields)
}
