/*
 * Collects the card UI state flow through a PersonalDetailStateCollector that wraps this
 * collector, suspending until the flow completes.
 */
package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<EditCardViewModel.PersonalDetail>.transformPersonalDetail(
    flow: Flow<EditCardViewModel.CardUiState>
) :Unit = flow.collect(PersonalDetailStateCollector(this))
