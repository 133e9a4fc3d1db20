/*
 * Builds CardField data. Each property reads and writes its own key in the inherited field map,
 * and build wraps that map as a CardFieldMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class CardFieldBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
    /**
     * id is non-null, so reading it before it is set fails because its key is absent.
     */
    var id: String by __fields

    var label: String? by __fields

    var value: String? by __fields

    var lexorank: String? by __fields

    var phone_country_code: String? by __fields

    var phone_extension: String? by __fields

    var attribute_type: CardAttributeTypeMap? by __fields

    var value_locked: Boolean? by __fields

    fun build(): CardFieldMap = CardFieldMap(__fields)
}
