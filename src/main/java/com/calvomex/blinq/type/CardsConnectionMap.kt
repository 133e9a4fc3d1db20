/*
 * Read-only map of field values that passes every Map call to the wrapped map.
 */
package com.calvomex.blinq.type

class CardsConnectionMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
