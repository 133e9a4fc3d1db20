/*
 * Constraint lambda that ties both the top and the bottom of a layout reference to the banner's
 * bottom edge.
 */
package com.calvomex.blinq.ui.headerImages

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * With top and bottom anchored to the same edge, ConstraintLayout centres the constrained item on
 * that line, so it straddles the banner's lower border.
 */
private class CardHeaderConstrainBelowBanner(
    private val banner: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(banner.bottom)
            bottom.linkTo(banner.bottom)
        }
    }
}
