/*
 * Names two fragment states; declaration order fixes each constant's ordinal.
 */
package com.calvomex.blinq.data.models

enum class FragmentState {
    CustomColorPicker,
    ColorPickerLogo
}
