/*
 * Read-only CardField data that can also be used wherever a NodeMap is expected.
 */
package com.calvomex.blinq.type

class CardFieldMap(
    __fields: Map<String, Any?>,
) : NodeMap,
    Map<String, Any?> by __fields
