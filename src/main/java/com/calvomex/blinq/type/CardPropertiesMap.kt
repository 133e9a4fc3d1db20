/*
 * Read-only Map over built CardProperties fields; every Map call goes to __fields.
 */
package com.calvomex.blinq.type

class CardPropertiesMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
