/*
 * Turns an already inflated root view into its FragmentUserInfoWorkBinding, so it can serve
 * wherever a View-to-binding function is expected.
 */
package com.calvomex.blinq.screen.activationflow

import android.view.View
import com.calvomex.blinq.databinding.FragmentUserInfoWorkBinding

private object UserContactDetailsBindingFunction : Function1<View, FragmentUserInfoWorkBinding> {

    override fun invoke(p0: View): FragmentUserInfoWorkBinding {
        // bind throws if the view lacks any child view the layout requires.
        return FragmentUserInfoWorkBinding.bind(p0)
    }
}
