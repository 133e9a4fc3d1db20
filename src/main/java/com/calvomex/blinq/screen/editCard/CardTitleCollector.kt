/*
 * Passes each card UI state's title downstream only when it differs from the title the model
 * currently holds, so repeated titles emit nothing.
 */
package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.FlowCollector

class CardTitleCollector(
    private val model: EditCardViewModel,
    private val collector: FlowCollector<String>
) : FlowCollector<EditCardViewModel.CardUiState> {
    override suspend fun emit(value: EditCardViewModel.CardUiState) {
        if (model.cardTitle.value != value.card.cardTitle)
            collector.emit(value.card.cardTitle)
    }
}
