package com.calvomex.blinq.screen.editCard.headerModal

import android.view.View
import com.calvomex.blinq.databinding.CardHeaderEditPhotoBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to CardHeaderEditPhotoBinding::bind, used to create the view binding.
internal object EditPhotoModalBindingFunction : FunctionReferenceImpl(1,
    CardHeaderEditPhotoBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/calvomex/blinq/databinding/CardHeaderEditPhotoBinding;",
    0), Function1<View, CardHeaderEditPhotoBinding> {
  /**
   * Delegates straight to the generated bind, which expects the root view of the card header edit
   * photo layout.
   */
  override operator fun invoke(view: View): CardHeaderEditPhotoBinding = CardHeaderEditPhotoBinding.bind(view)
}
