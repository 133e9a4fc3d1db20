/*
 * Holds the editable state of one contact-card field row: its text, field type, input type,
 * subtype, array type and whether it may be modified.
 */
package com.calvomex.blinq

import com.calvomex.blinq.models.CardFieldArrayType
import com.calvomex.blinq.models.CardFieldSubType
import com.calvomex.blinq.models.CardFieldType

class ContactFieldCell (
    var id:String?,
    var tfText:String?,
    var fieldType:CardFieldType,
    var inputType: FieldInputType,
    var isPreset:Boolean?,
    var subType: CardFieldSubType?,
    var arrayType:CardFieldArrayType,
    var canModify:Boolean
){

}
