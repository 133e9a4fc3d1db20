/*
 * Wraps a field map as a read-only Map, delegating every Map call to it.
 */
package com.calvomex.blinq.type

class CardFlagsMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
