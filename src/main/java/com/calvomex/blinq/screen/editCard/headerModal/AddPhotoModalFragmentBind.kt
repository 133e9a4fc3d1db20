/*
 * Turns an already inflated view into its generated CardHeaderAddPhotoBinding by calling the
 * binding's bind method.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import android.view.View
import com.calvomex.blinq.databinding.CardHeaderAddPhotoBinding

internal object AddPhotoModalFragmentBind : Function1<View, CardHeaderAddPhotoBinding> {
  override
      fun invoke(p0: View): CardHeaderAddPhotoBinding = CardHeaderAddPhotoBinding.bind(p0)
}
