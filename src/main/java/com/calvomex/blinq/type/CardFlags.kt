/*
 * Holds the schema object type CardFlags, which is declared with no interfaces.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class CardFlags {
    companion object {
        val type: ObjectType = ObjectType.Builder("CardFlags").build()
    }
}
