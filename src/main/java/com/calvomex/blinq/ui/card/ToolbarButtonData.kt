/*
 * Sealed hierarchy of toolbar button kinds, so a when over ToolbarButtonData can be exhaustive.
 */
package com.calvomex.blinq.ui.card

sealed class ToolbarButtonData {
    /**
     * Each subclass defaults this to its matching ToolbarButton value.
     */
    abstract val type: ToolbarButton

    data class Edit(override val type: ToolbarButton = ToolbarButton.EDIT) : ToolbarButtonData()
    data class Add(override val type: ToolbarButton = ToolbarButton.ADD) : ToolbarButtonData()
    data class HamburgerMenu(override val type: ToolbarButton = ToolbarButton.HAMBURGER_MENU) : ToolbarButtonData()
}
