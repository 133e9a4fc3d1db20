/*
 * Binds an already inflated fragment view to its generated binding class; the viewBinding delegate
 * calls it with the fragment's view.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import android.view.View
import com.calvomex.blinq.databinding.FragmentCardHeaderLayoutModalBinding

internal object CardHeaderLayoutModalBindFunction : (View) -> FragmentCardHeaderLayoutModalBinding {
   override fun invoke(view: View): FragmentCardHeaderLayoutModalBinding = FragmentCardHeaderLayoutModalBinding.bind(view)
}
