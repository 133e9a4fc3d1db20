/*
 * Treats every array type except Url as a basic field.
 */
package com.calvomex.blinq.data.models

fun isCardArrayBasicField(arrayType: CardFieldArrayType): Boolean {
    return arrayType != CardFieldArrayType.Url
}
