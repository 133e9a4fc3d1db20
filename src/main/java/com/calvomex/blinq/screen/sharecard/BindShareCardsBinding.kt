/*
 * Binds an already inflated view to the share-cards bottom sheet binding, as a reusable function
 * object.
 */
package com.calvomex.blinq.screen.sharecard

import android.view.View
import com.calvomex.blinq.databinding.BottomSheetShareCardsBinding

internal object BindShareCardsBinding : (View) -> BottomSheetShareCardsBinding {
    override fun invoke(view: View) = BottomSheetShareCardsBinding.bind(view)
}
