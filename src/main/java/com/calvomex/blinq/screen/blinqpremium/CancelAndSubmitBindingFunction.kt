/*
 * Wraps the generated binding's bind call as a plain (View) -> FragmentCancelAndSubmitBinding
 * function object.
 */
package com.calvomex.blinq.screen.blinqpremium

import android.view.View
import com.calvomex.blinq.databinding.FragmentCancelAndSubmitBinding

internal object CancelAndSubmitBindingFunction : (View) -> FragmentCancelAndSubmitBinding {
    override fun invoke(view: View): FragmentCancelAndSubmitBinding = FragmentCancelAndSubmitBinding.bind(view)
}
