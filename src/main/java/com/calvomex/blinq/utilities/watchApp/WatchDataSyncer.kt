/*
 * Contract for pushing the user's cards to a paired watch and announcing sign-out.
 */
package com.calvomex.blinq.utilities.watchApp

import com.calvomex.blinq.data.models.Card

interface WatchDataSyncer {
    suspend fun syncData(cards: List<Card>)

    fun signOut()
}
