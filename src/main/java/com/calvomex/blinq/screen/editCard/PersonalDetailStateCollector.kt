/*
 * Projects each card UI state onto its job title, department, org name and headline, and forwards
 * that PersonalDetail to a wrapped collector. This lets a card state flow drive a personal-detail
 * flow.
 */
package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.FlowCollector

class PersonalDetailStateCollector(
    private val collector: FlowCollector<EditCardViewModel.PersonalDetail>
) : FlowCollector<EditCardViewModel.CardUiState> {
    /**
     * Emits on every card state, even if the details are unchanged, since there is no comparison
     * here.
     */
    override suspend fun emit(value: EditCardViewModel.CardUiState) {
        val personalDetail = EditCardViewModel.PersonalDetail(
            value.card.jobTitle,
            value.card.department,
            value.card.orgName,
            value.card.headline
        )
        collector.emit(personalDetail)
    }
}
