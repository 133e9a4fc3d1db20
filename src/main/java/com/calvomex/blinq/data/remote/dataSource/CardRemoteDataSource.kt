package com.calvomex.blinq.data.remote.dataSource

import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.domain.exception.AuthenticationException

import kotlinx.coroutines.flow.Flow

/**
 * Declares card operations: streamed fetching and single-card observation, suspend update and
 * delete, and synchronous creation of a card id.
 */
interface CardRemoteDataSource {
    fun fetchAllCards(): Flow<List<Card>>
    suspend fun updateCard(card: Card, isNew: Boolean)
    @Throws(AuthenticationException::class)
    suspend fun deleteCard(cardId: String)
    fun createCardId(): String
    fun observeCard(cardId: String): Flow<Card?>
}
