/*
 * Wraps the generated binding's bind call as a plain (View) -> FragmentChangeSubscriptionBinding
 * function object.
 */
package com.calvomex.blinq.screen.blinqpremium

import android.view.View
import com.calvomex.blinq.databinding.FragmentChangeSubscriptionBinding

internal object ChangeSubscriptionBindingFunction : (View) -> FragmentChangeSubscriptionBinding {
    override fun invoke(view: View): FragmentChangeSubscriptionBinding = FragmentChangeSubscriptionBinding.bind(view)
}
