/*
 * Declares what the card home screen reads and calls: state flows for the selected position,
 * cards, toolbar title and edit-button enablement, a shared flow of one-off actions, and handlers
 * that each return a Job.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.uis.card.CardUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface CardHomeViewModel {
    val currentCardPos: StateFlow<Int>
    val cardListUiState: StateFlow<List<CardUiState>>
    val actionState: SharedFlow<ScreenSlideViewModel.CardHomeActionState>
    val editButtonEnabledState: StateFlow<Boolean>
    val toolbarTitle: StateFlow<String?>

    fun onPageChanged(position: Int): Job

    /**
     * Callers that omit the source get Card; the toolbar's add button passes Nav instead.
     */
    fun onAddButtonClicked(openSource: ScreenSlideViewModel.CreateCardSource = ScreenSlideViewModel.CreateCardSource.Card): Job

    fun onSendButtonClicked(): Job

    fun onUnlockCardClicked(): Job
}
