/*
 * Read-only field map that is also typed as a NodeMap.
 */
package com.calvomex.blinq.type

class OtherNodeMap(
  __fields: Map<String, Any?>,
) : NodeMap, Map<String, Any?> by __fields
