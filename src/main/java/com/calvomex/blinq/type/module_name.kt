/*
 * Represents the module names that the GraphQL schema defines for events, with one constant per
 * wire string plus the UNKNOWN__ fallback. The companion holds the schema-side EnumType, a lenient
 * parser and the list of real values. Adding a module name means editing the constants, the
 * EnumType list and knownValues together; otherwise the descriptor and knownValues fall out of
 * step with the parser.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

/**
 * Name of the module which triggered the event.
 */
enum class module_name(val rawValue: String) {
    app_lifecycle("app_lifecycle"),
    card_designer("card_designer"),
    entity_lifecycle("entity_lifecycle"),
    image_editor("image_editor"),
    contacts("contacts"),
    graphql_resolver("graphql_resolver"),
    /**
     * Fallback value for all api enums that are not known by this client version
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "module_name",
            values = listOf(
                "app_lifecycle",
                "card_designer",
                "entity_lifecycle",
                "image_editor",
                "contacts",
                "graphql_resolver"
            )
        )

        /**
         * Passing "UNKNOWN__" itself returns UNKNOWN__ through the loop, not through the fallback
         * return below.
         */
        fun safeValueOf(rawValue: String): module_name {
            for (enumValue in values()) {
              if (enumValue.rawValue == rawValue) {
                return enumValue
              }
            }
            return UNKNOWN__
        }

        fun knownValues(): Array<module_name> {
            return arrayOf(
                app_lifecycle,
                card_designer,
                entity_lifecycle,
                image_editor,
                contacts,
                graphql_resolver
            )
        }
    }
}
