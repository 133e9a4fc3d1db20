/*
 * Holds the schema object type CardField, declared as implementing the Node interface.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class CardField {
    companion object {
        val type: ObjectType = ObjectType.Builder("CardField").interfaces(listOf(Node.type)).build()
    }
}
