/*
 * Pairs an enter and an exit animation value as immutable integers.
 */
package com.calvomex.blinq.data.models

data class FragmentAnimation(
    val animEnter: Int,
    val animationExit: Int
)
