package com.calvomex.blinq.models

/**
 * Used in order to know the direction we are going while navigating,
 * if we are going to the right or the left.
 */
enum class NavigationTransition {
    /**
     * Tells which side the next screen enters from when navigating.
     */
    GoRight,
    GoLeft
}
