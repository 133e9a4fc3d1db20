/*
 * Projects each card UI state onto its eight name fields and forwards the PersonalName to a
 * wrapped collector, dropping values the view model already holds.
 */
package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.FlowCollector

class PersonalNameStateCollector(
    private val model: EditCardViewModel,
    private val collector: FlowCollector<EditCardViewModel.PersonalName>
) : FlowCollector<EditCardViewModel.CardUiState> {
    /**
     * Builds the name fields from the card and emits only when they differ from the view model's
     * current name state.
     */
    override suspend fun emit(value: EditCardViewModel.CardUiState) {
        val name = EditCardViewModel.PersonalName(
            value.card.honorificPrefix,
            value.card.firstName,
            value.card.middleName,
            value.card.lastName,
            value.card.honorificSuffix,
            value.card.maidenName,
            value.card.preferredName,
            value.card.pronouns
        )
        // The check reads personalNameState afresh for each card, not the last value this
        // collector emitted.
        if (model.personalNameState.value != name)
            collector.emit(name)
    }
}
