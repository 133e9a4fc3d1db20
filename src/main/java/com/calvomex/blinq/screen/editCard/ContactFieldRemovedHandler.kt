/*
 * Forwards a removed contact field's position to the view model as a function.
 */
package com.calvomex.blinq.screen.editCard

class ContactFieldRemovedHandler(
   private val viewModel: EditCardViewModel
) : (Int) -> Unit {
   override fun invoke(position: Int) {
      viewModel.onContactFieldRemoved(position)
   }
}
