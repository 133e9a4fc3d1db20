/*
 * Wraps the generated bind call as a (View) -> binding function object. This turns an inflated
 * view into the title fragment binding.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import android.view.View
import com.calvomex.blinq.databinding.FragmentAddTitleToEncodedNFCBinding

internal object AddTitleToEncodedNFCBinder : (View) -> FragmentAddTitleToEncodedNFCBinding{
    override fun invoke(p1: View): FragmentAddTitleToEncodedNFCBinding = FragmentAddTitleToEncodedNFCBinding.bind(p1)
}
