/*
 * Wraps the generated bind call as a (View) -> binding function object. This turns an inflated
 * view into the front-image fragment binding.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import android.view.View
import com.calvomex.blinq.databinding.FragmentAddImageToEncodedNFCBinding

internal object AddFrontImageToEncodedNFCBinder : (View) -> FragmentAddImageToEncodedNFCBinding{

    override fun invoke(p1: View): FragmentAddImageToEncodedNFCBinding = FragmentAddImageToEncodedNFCBinding.bind(p1)
}
