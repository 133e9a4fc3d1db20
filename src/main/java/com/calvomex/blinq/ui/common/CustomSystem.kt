/*
 * Pairs an integer with a string in a plain data class with value equality.
 */
package com.calvomex.blinq.ui.common

data class CustomSystem(
    val value1: Int,
    val value2: String
)
