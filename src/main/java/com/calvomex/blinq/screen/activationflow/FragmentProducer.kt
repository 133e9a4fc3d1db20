/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
