/*
 * Declares the card data contract: reads come back as Flows that can emit later updates, while
 * saving, upserting, selecting and deleting are suspend calls.
 */
package com.calvomex.blinq.data.repo.cards

import com.calvomex.blinq.data.models.ActoCard
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.domain.exception.AuthenticationException
import kotlinx.coroutines.flow.Flow

interface CardRepo {
    fun getCard(cardId: String): Flow<Card?>
    @Throws(AuthenticationException::class)
    fun getCardList(networkOnly: Boolean = false): Flow<List<Card>>
    fun getActoCard(): Flow<ActoCard?>
    suspend fun saveActoCard(card: ActoCard)
    suspend fun upsertCard(card: Card, isNew: Boolean)
    suspend fun setCurrentCardId(cardId: String)
    @Throws(AuthenticationException::class)
    suspend fun deleteCard(cardId: String)
    fun getCurrentCardId(): Flow<String?>
    fun clearAllCardData()
}
