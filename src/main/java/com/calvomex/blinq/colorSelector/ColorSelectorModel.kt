/*
 * Two enums tag selector kinds; SelectCustomColor reads ParentActivity to choose its first picker.
 */
package com.calvomex.blinq.colorSelector

class ColorSelectorModel {

    enum class ColorSelectorType{ 
        CardColor,
        LogoBackground
    }

    enum class ParentActivity{
        CardColorSelector,
        LogoBackgroundSelector
    }
}
