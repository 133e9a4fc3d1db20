/*
 * Stores cards in Prefs and mirrors the full list in a StateFlow, so getAllCards observers see
 * writes made through this class. Writes go to Prefs first and then to the flow. setCard compares
 * the new card with the one already in the flow and removes stored image data whose logo or edited
 * header URL changed. The current card id goes to DataStore, which getCurrentCardId observes, and
 * also to Prefs.
 */
package com.calvomex.blinq.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderDBModel
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CardLocalDataSourceImpl(
    private val prefs: Prefs,
    private val datastore: DataStore<Preferences>
) : CardLocalDataSource {
    /**
     * Read from Prefs once at construction, and only this class updates it afterwards.
     */
    private val cardStateList = MutableStateFlow(prefs.cardsArray)

    override fun setCardIds(cardIds: List<String>) {
        prefs.cardIds = cardIds
    }

    override fun getCardIds(): List<String> {
        return prefs.cardIds
    }

    override fun getAllCards(): Flow<List<Card>> {
        return cardStateList
    }

    override fun getCard(cardId: String): Flow<Card?> {
        // Reads Prefs once when called, so the flow emits one value and no later updates.
        return flowOf(prefs.getCard(cardId))
    }

    override suspend fun clearCard() {
        prefs.cardIds = listOf()
        prefs.cardsArray = listOf()
        cardStateList.emit(listOf())
    }

    override suspend fun setCard(card: Card) {
        val cardId = card.cardId
        val currentCard = cardStateList.value.find { it.cardId == cardId }

        // Cleanup runs only when a card with this id is already in the list, so a new card removes
        // nothing.
        currentCard?.let { curCard ->
            removePreviousImageIfChanged(
                curCard.logoInQrUrl, card.logoInQrUrl
            )
            // The mapped list is discarded; map only runs checkImageUrl once for each header image
            // type.
            HeaderImageType.entries.toTypedArray().map { imageType ->
                checkImageUrl(imageType, card, curCard)
            }
        }
        prefs.setCard(cardId, card)
        // Retry until the updated list is applied atomically
        do {
            val oldValue = cardStateList.value
            val newList = oldValue.toMutableList()
            // Replaces the first card with the same id, or appends the card when no id matches.
            val index = newList.indexOfFirst { it.cardId == cardId }
            if (index != -1) {
                newList[index] = card
            } else {
                newList.add(card)
            }
            // Runs on every attempt, so after a retry the id list in Prefs matches the list that
            // was finally set.
            prefs.cardIds = newList.map { it.cardId }
        } while (!cardStateList.compareAndSet(oldValue, newList))
    }

    override suspend fun setAllCards(cards: List<Card>) {
        prefs.cardIds = cards.map { it.cardId }
        prefs.cardsArray = cards

        cardStateList.emit(cards)
    }

    override suspend fun setCurrentCardId(cardId: String) {
        datastore.edit { it[PreferenceKeyHelper.CURRENT_CARD_ID] = cardId }
        prefs.setCurrentCardId(cardId)
    }

    override fun getCurrentCardId(): Flow<String?> {
        return datastore.data.map { it[PreferenceKeyHelper.CURRENT_CARD_ID] }
    }

    override fun getActoCard(): Flow<Card> {
        return flowOf(prefs.getActoCard())
    }

    override suspend fun saveActoCard(card: Card) {
        prefs.setActoCard(card)
    }

    private fun getEditedImageUrlOf(prevCard: Card, type: HeaderImageType): String? =
        prefs.getCardImageUrlCardHeader(type, prevCard, HeaderDBModel.EditedImageUrl)


    private fun checkImageUrl(type: HeaderImageType, newCard: Card, currentCard: Card): Boolean {
        val prevUrl = getEditedImageUrlOf(currentCard, type)
        val newUrl = getEditedImageUrlOf(newCard, type)
        removePreviousImageIfChanged(
            prevUrl,
            newUrl
        )
        // setCard ignores this result.
        return prevUrl != newUrl
    }

    private fun removePreviousImageIfChanged(
        prevImageUrl: String?, newImageUrl: String?
    ) {
        // Examples: "a" then "b" removes "a"; "a" then "a" keeps it; a null or empty new URL
        // always triggers removal.
        if ((prevImageUrl ?: "") != (newImageUrl ?: "") || (newImageUrl ?: "").isEmpty()) {
            prefs.removePrevImageData(prevImageUrl ?: "")
        }
    }

    override suspend fun deleteCard(cardId: String): List<String> {
        // The ids are read from the flow after the emit, so they reflect the filtered list unless
        // another write came in between.
        val newCardList = cardStateList.value.filter { it.cardId != cardId }
        cardStateList.emit(newCardList)
        prefs.removeCardFromPrefs(cardId)
        return cardStateList.value.map { it.cardId }
    }
}
