/*
 * Mutable holder for one color choice: its hex string, a selected flag, and a free-form type
 * string.
 */
package com.calvomex.blinq.models

class ColorModel(
    var colorHex: String,
    var isSelected: Boolean,
    var typeOfColor: String
) {
}
