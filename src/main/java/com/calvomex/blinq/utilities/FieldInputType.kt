/*
 * Tells whether a contact field's input edits its value or its label.
 */
package com.calvomex.blinq.utilities

enum class FieldInputType {
    Value, Label
}
