/*
 * Read-only Map that forwards every call to the fields map it wraps.
 */
package com.calvomex.blinq.type

class AccessoryMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
