/*
 * Wraps the generated binding's bind call as a plain (View) -> FragmentCancelReasonBinding
 * function object.
 */
package com.calvomex.blinq.screen.blinqpremium

import android.view.View
import com.calvomex.blinq.databinding.FragmentCancelReasonBinding

internal object CancelReasonBindingFunction : (View) -> FragmentCancelReasonBinding {
    override fun invoke(view: View): FragmentCancelReasonBinding = FragmentCancelReasonBinding.bind(view)
}
