/*
 * Exposes built CardImages fields as a Map by delegating lookups to the given map.
 */
package com.calvomex.blinq.type

class CardImagesMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
