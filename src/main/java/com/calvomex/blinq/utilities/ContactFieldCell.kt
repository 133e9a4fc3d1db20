/*
 * Holds the state of one editable contact field row: its text, field type, subtype, array type,
 * whether it edits a value or a label, and whether it can be modified.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.models.CardFieldArrayType
import com.calvomex.blinq.models.CardFieldSubType
import com.calvomex.blinq.models.CardFieldType

class ContactFieldCell(

    var id: String?,
    var tfText: String?,
    var fieldType: CardFieldType,
    var inputType: FieldInputType,
    var isPreset: Boolean?,
    var subType: CardFieldSubType?,
    var arrayType: CardFieldArrayType,
    var canModify: Boolean,

    )
