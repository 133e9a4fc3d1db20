/*
 * Declares two file-private argument key strings that only this file can read.
 */
package com.calvomex.blinq.screen.blinqpremium

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
