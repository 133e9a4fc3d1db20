/*
 * Field map typed as NodeMap that delegates every Map member to __fields.
 */
package com.calvomex.blinq.type

class CardListPropertyMap(
  __fields: Map<String, Any?>,
) : NodeMap,
    Map<String, Any?> by __fields
