/*
 * Turns an already inflated reconfigure fragment view into its generated binding, as the mapping
 * function for the viewBinding delegate.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import android.view.View

import com.calvomex.blinq.databinding.FragmentReConfigureBinding

internal object ReConfigureFragmentBinder : (View) -> FragmentReConfigureBinding {
    override fun invoke(view: View) = FragmentReConfigureBinding.bind(view)
}
