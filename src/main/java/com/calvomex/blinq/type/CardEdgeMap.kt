/*
 * Wraps a map of field values so it can be read as a read-only Map.
 */
package com.calvomex.blinq.type

class CardEdgeMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
