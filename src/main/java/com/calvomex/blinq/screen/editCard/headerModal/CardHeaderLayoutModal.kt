package com.calvomex.blinq.screen.editCard.headerModal

/**
 * Argument keys for the layout modal's bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
