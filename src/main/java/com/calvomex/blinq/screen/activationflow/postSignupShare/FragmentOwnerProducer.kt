/*
 * Returns the same fragment on every call, so it can serve as an owner producer for ViewModel
 * lookup.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
