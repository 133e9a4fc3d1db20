package com.calvomex.blinq.type

/**
 * Basic information about a card attribute
 */
class CardAttributeTypeMap(
  __fields: Map<String, Any?>
) : NodeMap, Map<String, Any?> by __fields
