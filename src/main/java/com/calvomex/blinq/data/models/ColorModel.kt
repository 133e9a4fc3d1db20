/*
 * Mutable holder for a colour hex string, a selection flag and a ColorType.
 */
package com.calvomex.blinq.data.models

class ColorModel(var colorHex: String, var isSelected: Boolean, var typeOfColor: ColorType)
