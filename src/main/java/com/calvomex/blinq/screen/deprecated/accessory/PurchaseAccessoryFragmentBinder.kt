/*
 * Turns an already inflated purchase-accessory fragment view into its generated binding, as the
 * mapping function for the viewBinding delegate.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import android.view.View

import com.calvomex.blinq.databinding.FragmentPurchaseAccessoryBinding

internal object PurchaseAccessoryFragmentBinder : (View) -> FragmentPurchaseAccessoryBinding {
    override fun invoke(view: View) = FragmentPurchaseAccessoryBinding.bind(view)
}
