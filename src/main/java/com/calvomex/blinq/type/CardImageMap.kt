/*
 * Read-only CardImage object map, typed as a NodeMap, with every Map call delegated to the given
 * fields.
 */
package com.calvomex.blinq.type

class CardImageMap(
  __fields: Map<String, Any?>,
) : NodeMap, Map<String, Any?> by __fields
