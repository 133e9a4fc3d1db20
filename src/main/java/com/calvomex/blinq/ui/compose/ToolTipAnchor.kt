/*
 * Names four sides: top, bottom, left and right, in that order.
 */
package com.calvomex.blinq.ui.compose

enum class ToolTipAnchor {
    TOP, BOTTOM, LEFT, RIGHT,
}
