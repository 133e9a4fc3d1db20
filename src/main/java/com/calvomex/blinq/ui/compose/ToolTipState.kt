/*
 * Three states, NONE, SHOW and CLOSE, declared in that order.
 */
package com.calvomex.blinq.ui.compose

enum class ToolTipState {
    NONE, SHOW, CLOSE
}
