/*
 * Passes the QR logo switch state to the view model and returns its boolean answer.
 */
package com.calvomex.blinq.screen.editCard

class QrLogoSwitchedFunction(
   private val viewModel: EditCardViewModel
) : (Boolean) -> Boolean {
   override fun invoke(isOn: Boolean): Boolean {
      return viewModel.onQrLogoSwitched(isOn)
   }
}
