/*
 * Declares local card storage: ids, an observable card list, a current card id and a separate acto
 * card, with suspend writes.
 */
package com.calvomex.blinq.data.local

import com.calvomex.blinq.data.models.Card

import kotlinx.coroutines.flow.Flow

interface CardLocalDataSource {
    fun setCardIds(cardIds: List<String>)
    fun getCardIds(): List<String>
    fun getAllCards(): Flow<List<Card>>
    fun getCard(cardId: String): Flow<Card?>
    suspend fun clearCard()
    suspend fun setCard(card: Card)
    suspend fun setAllCards(cards: List<Card>)
    suspend fun setCurrentCardId(cardId: String)
    fun getCurrentCardId(): Flow<String?>
    fun getActoCard(): Flow<Card>
    suspend fun saveActoCard(card: Card)
    /**
     * Returns the card ids that remain after the removal.
     */
    suspend fun deleteCard(cardId: String): List<String>
}
