/*
 * Builds the generated binding from the fragment's existing root view by binding rather than
 * inflating; it serves as the viewBinding factory.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import android.view.View
import com.calvomex.blinq.databinding.CardHeaderAddMorePhotosBinding

internal object AddMorePhotosFragmentBinding : Function1<View, CardHeaderAddMorePhotosBinding> {
    override fun invoke(view: View): CardHeaderAddMorePhotosBinding {
        return CardHeaderAddMorePhotosBinding.bind(view)
    }
}
