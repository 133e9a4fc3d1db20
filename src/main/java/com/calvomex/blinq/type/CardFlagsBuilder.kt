/*
 * Stores the three optional CardFlags booleans in the inherited field map and wraps that map as a
 * CardFlagsMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class CardFlagsBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
    var blinq_message_enabled: Boolean? by __fields

    var referral_link_enabled: Boolean? by __fields

    var where_we_met_enabled: Boolean? by __fields

    /**
     * A flag that was never assigned has no key in the map.
     */
    fun build(): CardFlagsMap = CardFlagsMap(__fields)
}
