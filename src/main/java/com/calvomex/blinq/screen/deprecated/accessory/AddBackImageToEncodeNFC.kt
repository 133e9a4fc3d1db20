/*
 * Declares two file-private string constants, "param1" and "param2".
 */
package com.calvomex.blinq.screen.deprecated.accessory

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
