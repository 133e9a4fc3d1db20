/*
 * Passes an edited contact field cell to the view model, packaged as a one-argument function.
 */
package com.calvomex.blinq.screen.editCard

class ContactFieldUpdatedHandler(
   private val viewModel: EditCardViewModel
) : (ContactFieldCell) -> Unit {
   override fun invoke(cell: ContactFieldCell) {
      viewModel.onContactFieldUpdated(cell)
   }
}
