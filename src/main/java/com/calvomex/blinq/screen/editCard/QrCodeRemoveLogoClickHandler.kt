/*
 * Forwards the click to remove the QR code logo to the view model.
 */
package com.calvomex.blinq.screen.editCard

class QrCodeRemoveLogoClickHandler(
   private val viewModel: EditCardViewModel
) : () -> Unit {
   override fun invoke() {
      viewModel.onQrCodeRemoveLogoClicked()
   }
}
