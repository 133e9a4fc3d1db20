/*
 * Serves card data by combining remote card and user streams with a local card store and a local
 * image store. getCardList orders the remote cards by the user's cardIds, drops invisible ones and
 * keeps at most maxOfFetchedCards, saving that list locally on each emission. In network-only mode
 * each card's header images are downloaded before the list is emitted; otherwise local cards are
 * merged into the same stream. Writes go to the local store before the remote one, and a delete
 * first moves the current card id if needed.
 */
package com.calvomex.blinq.data.repo.cards

import com.calvomex.blinq.data.local.CardLocalDataSource
import com.calvomex.blinq.data.models.ActoCard
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.UserModel
import com.calvomex.blinq.data.remote.dataSource.CardRemoteDataSource
import com.calvomex.blinq.data.remote.dataSource.UserDataSource
import com.calvomex.blinq.data.repo.toActoCard
import com.calvomex.blinq.data.repo.toCard
import com.calvomex.blinq.data.repo.imageRepo.LocalImageStore
import com.calvomex.blinq.domain.exception.AuthenticationException
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class CardRepoImpl @Inject constructor(
    private val cardDataSource: CardRemoteDataSource,
    private val userDataSource: UserDataSource,
    private val localDataSource: CardLocalDataSource,
    private val localImageStore: LocalImageStore,
    private val backGroundCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CardRepo {

    /**
     * Cap on how many ordered cards getCardList emits and stores locally.
     */
    private val maxOfFetchedCards = 5

    @Throws(AuthenticationException::class)
    override fun getCardList(networkOnly: Boolean) =
        cardDataSource.fetchAllCards().filterNotNull().let { cards ->
            userDataSource.observeUser().filterNotNull().let { user ->
                if (networkOnly)
                    // The emitted list waits until every card's header images have been
                    // downloaded, one card after another.
                    orderingCards(cards, user).map { val list = it.onEach { card -> downloadImagesAsync(card) }
                        list }
                else
                    merge(orderingCards(cards, user),
                        localDataSource.getAllCards()
                    )
        } }


    private fun orderingCards(cards: Flow<List<Card>>, user: Flow<UserModel>) =
        combine(cards, user) { fetchedCards, userModel ->
            val ids = userModel.cardIds ?: emptyList()
            // Cards listed in the user's cardIds come first in that order; the rest follow by
            // creationTimestamp. Example: ids [b, a] with cards a, b, c gives b (0), a (1), c
            // (Int.MAX_VALUE). A null cardIds orders everything by timestamp.
            fetchedCards
                .filter { !it.isInvisible }
                .sortedWith(compareBy<Card> { if (ids.contains(it.cardId)) ids.indexOf(it.cardId) else Int.MAX_VALUE }.thenBy { it.creationTimestamp })
                .take(maxOfFetchedCards)
                .also { localDataSource.setAllCards(it) }
        }


    override fun getCard(cardId: String) = cardDataSource.observeCard(cardId)

    override fun getCurrentCardId() = localDataSource.getCurrentCardId()
    override fun clearAllCardData() {
        // Fire-and-forget: this returns before clearing is done, and the card is cleared before
        // the current id is set to empty.
        CoroutineScope(backGroundCoroutineDispatcher).launch {
            localDataSource.clearCard()
            localDataSource.setCurrentCardId("")
        }
    }


    override suspend fun setCurrentCardId(cardId: String) =
        localDataSource.setCurrentCardId(cardId)


    override suspend fun upsertCard(card: Card, isNew: Boolean) = card.let { newCard ->
        localDataSource.setCard(newCard)
        // The local copy is written first, so it holds the change even if the remote update
        // throws.
        cardDataSource.updateCard(newCard, isNew)
    }

    @Throws(AuthenticationException::class)
    override suspend fun deleteCard(cardId: String) {
        // This reads the local id list, so it runs before the local delete removes the card.
        resetCurrentCardId(cardId)
        localDataSource.deleteCard(cardId)
        cardDataSource.deleteCard(cardId)
    }

    private suspend fun resetCurrentCardId(deletedCardId: String) {
        val isDeletedCardCurrent = localDataSource.getCurrentCardId().first() == deletedCardId
        if (!isDeletedCardCurrent) return
        val cardIds = localDataSource.getCardIds()
        val deletedCardIndex = cardIds.indexOf(deletedCardId)
        // The previous card becomes current. Example: ids [a, b, c] and deleting b (index 1) gives
        // index 0 in [a, c], which is a. Deleting a gives -1, coerced to 0, which is b. If no ids
        // remain, getOrNull returns null and the id becomes empty.
        val newCurrentCardIndex = deletedCardIndex - 1
        val newIds = cardIds.filter { it != deletedCardId }
        localDataSource
            .setCurrentCardId(
                newIds.getOrNull(newCurrentCardIndex.coerceIn(0, newIds.size.takeIf { it != 0 }?.dec() ?: 0))
                    ?: ""
            )

    }

    private suspend fun downloadImagesAsync(card: Card) =
        coroutineScope {
            arrayListOf(
                HeaderLayoutModels.HeaderImageType.Profile,
                HeaderLayoutModels.HeaderImageType.Cover,
                HeaderLayoutModels.HeaderImageType.Logo
            )
                .map { type ->
                    val imageUrl = card.getCardImageUrlWithBackWardsCompatibility(type)
                    // The three image slots download in parallel on the background dispatcher, and
                    // awaitAll waits for all of them; a failure in one fails the whole call.
                    async(backGroundCoroutineDispatcher) {
                        // Cards without an image for this slot have an empty url
                        if (imageUrl.isNotEmpty()) localImageStore.saveImage(imageUrl)
                    }
                }
                .awaitAll()
        }


    override suspend fun saveActoCard(card: ActoCard) {
        localDataSource.saveActoCard(card.toCard())
        // The saved card becomes the current one.
        localDataSource.setCurrentCardId(card.id)
    }

    override fun getActoCard(): Flow<ActoCard> =
        localDataSource.getActoCard()
            .map { localCard ->
                if (localCard.cardId.isEmpty()) {
                    // A card without an id gets a fresh one from the remote source, set on the
                    // emitted object on each emission where the id is still empty.
                    localCard.cardId = cardDataSource.createCardId()
                }
                localCard
            }.map { it.toActoCard()
            }
}
