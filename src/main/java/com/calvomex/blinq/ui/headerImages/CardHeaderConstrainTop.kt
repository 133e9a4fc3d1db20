/*
 * Constraint lambda that pins a layout reference's top to its parent's top.
 */
package com.calvomex.blinq.ui.headerImages

import androidx.constraintlayout.compose.ConstrainScope

internal object CardHeaderConstrainTop : (ConstrainScope) -> Unit{
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top)
        }
    }

}
