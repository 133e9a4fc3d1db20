/*
 * Reports the select-photo click to the view model as a no-argument function.
 */
package com.calvomex.blinq.screen.editCard

class SelectPhotoClickHandler(
   private val viewModel: EditCardViewModel
) : () -> Unit {
   override fun invoke() {
      viewModel.onSelectPhotoClicked()
   }
}
