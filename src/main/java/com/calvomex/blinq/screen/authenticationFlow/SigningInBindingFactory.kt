/*
 * Turns an inflated view into its signing-in view binding, and bind throws if expected child views
 * are missing.
 */
package com.calvomex.blinq.screen.authenticationFlow

import android.view.View
import com.calvomex.blinq.databinding.ActivitySigningInBinding

private object SigningInBindingFactory : (View) -> ActivitySigningInBinding {
    override fun invoke(p1: View): ActivitySigningInBinding =
        ActivitySigningInBinding.bind(p1)
}
