/*
 * Provides the cards to sync to a watch by taking the first emission of the shareable-cards use
 * case.
 */
package com.calvomex.blinq.screen.wear

import androidx.lifecycle.ViewModel

import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

class WearAppDataSyncViewModel @Inject constructor(
    private val getShareableCardsUseCase: GetShareableCardsUseCase
) : ViewModel() {

    /**
     * Suspends until the flow emits once, and returns null if it completes without emitting.
     */
    suspend fun getWatchData(): List<Card>? {
        return getShareableCardsUseCase().firstOrNull()
    }

}
