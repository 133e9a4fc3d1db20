/*
 * Marks a colour as either suggested or custom, as ColorModel records.
 */
package com.calvomex.blinq.data.models

enum class ColorType {
    SuggestedColor,
    CustomColor
}
