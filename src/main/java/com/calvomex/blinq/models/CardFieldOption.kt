/*
 * Mutable display and input settings for one field type, plus the array kind and subtype an entry
 * of that type is stored under.
 */
package com.calvomex.blinq.models

class CardFieldOption (
        var name: String,
        var image: Int,
        var placeholder: String,
        var keyboardType: Int,
        var defaultValue: String?,
        var defaultLabel: String,
        var labelIsEditable: Boolean,
        var arrayType: CardFieldArrayType,
        var subType: CardFieldSubType?
) {
}
