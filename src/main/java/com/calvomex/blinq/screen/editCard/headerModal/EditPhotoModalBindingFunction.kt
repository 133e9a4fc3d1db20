package com.calvomex.blinq.screen.editCard.headerModal

import android.view.View
import com.calvomex.blinq.databinding.CardHeaderEditPhotoBinding

// Function reference to CardHeaderEditPhotoBinding::bind, used to create the view binding.
internal object EditPhotoModalBindingFunction : Function1<View, CardHeaderEditPhotoBinding> {
  /**
   * Delegates straight to the generated bind, which expects the root view of the card header edit
   * photo layout.
   */
  override operator fun invoke(view: View): CardHeaderEditPhotoBinding = CardHeaderEditPhotoBinding.bind(view)
}
