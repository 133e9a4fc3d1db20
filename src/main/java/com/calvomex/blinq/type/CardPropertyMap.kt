/*
 * Read-only map view of built CardProperty fields, also typed as a NodeMap.
 */
package com.calvomex.blinq.type

public class CardPropertyMap(
  __fields: Map<String, Any?>,
) : NodeMap, Map<String, Any?> by __fields
