/*
 * Holds the mutable state of one contact field row: stored and user-entered values, title and
 * label, phone country code and extension, type information, and flags saying whether its text and
 * label may be edited.
 */
package com.calvomex.blinq.screen.editCard

import com.calvomex.blinq.data.models.CardFieldArrayType
import com.calvomex.blinq.data.models.CardFieldSubType
import com.calvomex.blinq.data.models.CardFieldType

data class ContactFieldCell(
    var id: String,
    var value: String?,
    var userValue: String?,
    var title: String?,
    var labelText: String?,
    var countryCode: String?, // For PhoneNumbers
    var extension: String?,
    var fieldType: CardFieldType,
    var isPreset: Boolean?,
    var subType: CardFieldSubType?,
    var arrayType: CardFieldArrayType,
    var canModifyTextField: Boolean,
    var canModifyLabelField: Boolean,
)
