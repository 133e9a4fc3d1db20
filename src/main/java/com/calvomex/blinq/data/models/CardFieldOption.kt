/*
 * Holds the display and input settings for one kind of card field. CardArrayFieldWithType reads it
 * through CardFields().cardFieldOptions to get icons and default labels. isAddable defaults to
 * true.
 */
package com.calvomex.blinq.data.models

import java.io.Serializable

class CardFieldOption(
        var name: String,
        var image: Int,
        var placeholder: String,
        var keyboardType: Int,
        var defaultValue: String?,
        var defaultLabel: String,
        var labelIsEditable: Boolean,
        var startValue: String?,
        var validDomains: ArrayList<String>,
        var arrayType: CardFieldArrayType,
        var subType: CardFieldSubType?,
        var suggestions: ArrayList<String>?,
        var isAddable: Boolean = true
) : Serializable
