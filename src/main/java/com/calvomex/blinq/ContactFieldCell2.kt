/*
 * Holds one contact-card field row like ContactFieldCell, but with a label string in place of an
 * input type.
 */
package com.calvomex.blinq

import com.calvomex.blinq.models.CardFieldArrayType
import com.calvomex.blinq.models.CardFieldSubType
import com.calvomex.blinq.models.CardFieldType

class ContactFieldCell2 (
    var id:String?,
    var tfText:String?,
    var fieldType:CardFieldType,
    var labelText:String?,
    var isPreset:Boolean?,
    var subType: CardFieldSubType?,
    var arrayType: CardFieldArrayType,
    var canModify:Boolean
)
