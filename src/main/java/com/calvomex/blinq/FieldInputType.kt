/*
 * Enumerates two kinds of field input: Value and Label.
 */
package com.calvomex.blinq

enum class FieldInputType {
    Value,
    Label
}
