/*
 * Runs the card UI state flow through a PersonalNameStateCollector built from the model and this
 * collector, suspending until the flow completes.
 */
package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<EditCardViewModel.PersonalName>.transformPersonalName(
    flow: Flow<EditCardViewModel.CardUiState>,
    model: EditCardViewModel
) :Unit = flow.collect(PersonalNameStateCollector(model, this))
