/*
 * Binds an already inflated view to its generated fragment binding. It works as a function object
 * wherever a (View) -> binding is expected.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import android.view.View
import com.calvomex.blinq.databinding.FragmentAddBackImageToEncodeNFCBinding

internal object AddBackImageToEncodeNFCBinder : (View) -> FragmentAddBackImageToEncodeNFCBinding {
    override fun invoke(p1: View): FragmentAddBackImageToEncodeNFCBinding
            = FragmentAddBackImageToEncodeNFCBinding.bind(p1)

}
