/*
 * Holds only this package's two private parameter-key constants.
 */
package com.calvomex.blinq.screen.sharecard

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
