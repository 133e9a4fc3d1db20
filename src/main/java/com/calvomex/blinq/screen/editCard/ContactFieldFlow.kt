/*
 * Adapts a card UI state flow into a flow of contact cell lists by collecting upstream through a
 * contact field collector.
 */
package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactFieldFlow(private val upstream: Flow<EditCardViewModel.CardUiState>) :
    Flow<List<ContactFieldCell>> {
    override suspend fun collect(collector: FlowCollector<List<ContactFieldCell>>) =
        upstream.collect(ContactFieldCollector(collector))
}
