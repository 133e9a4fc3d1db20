/*
 * Exposes the view model's add-sheet done handler as a plain (String?, String) function value.
 */
package com.calvomex.blinq.screen.blinqContacts

internal class AddSheetDoneCallback(
    private val viewModel: ContactCardViewModel
) : Function2<String?, String, Unit> {
    override fun invoke(firstName: String?, lastName: String) = viewModel.onAddSheetDoneClicked(firstName, lastName)
}
