/*
 * Identifies which toolbar action a button represents: menu, add or edit.
 */
package com.calvomex.blinq.ui.card

enum class ToolbarButton {

    HAMBURGER_MENU,
    ADD,
    EDIT
}
