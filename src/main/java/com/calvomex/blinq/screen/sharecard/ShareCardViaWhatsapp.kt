package com.calvomex.blinq.screen.sharecard

/**
 * These keys are private and unused in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
