package com.calvomex.blinq.screen.editCard.headerModal

/**
 * Argument bundle keys; both must match between writing and reading the arguments.
 */
private const val ARG_PARAM1: String = "param1"

private const val ARG_PARAM2: String = "param2"
