/*
 * Wraps a field map so it reads as a Map and counts as a NodeMap.
 */
package com.calvomex.blinq.type

class CardMap(
  __fields: Map<String, Any?>,
) : NodeMap, Map<String, Any?> by __fields
