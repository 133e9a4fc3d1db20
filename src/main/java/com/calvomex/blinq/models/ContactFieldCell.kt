/*
 * Data class holding one contact field's text, label, type information and edit flags; equality
 * compares all nine properties.
 */
package com.calvomex.blinq.models

data class ContactFieldCell(var id: String?, var contactText: String?, var labelText: String?,
                            var fieldType: CardFieldType, var isPreset: Boolean?, var subType: CardFieldSubType?,
                            var arrayType: CardFieldArrayType, var canModifyTextField: Boolean, var canModifyLabelField: Boolean)
