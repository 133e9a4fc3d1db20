/*
 * Caps the user's card list at the number of cards their tier allows, and emits again whenever the
 * card list or the user's tags change; combine emits only once each source has produced a value.
 */
package com.calvomex.blinq.data.repo.user

import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.domain.exception.AuthenticationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetShareableCardsUseCase @Inject constructor(
    private val userTagService: UserTagsHandler,
    private val cardRepo: CardRepo
) {
    @Throws(AuthenticationException::class)
    operator fun invoke(): Flow<List<Card>> {
        val currentCardList =
            cardRepo.getCardList()
        val userTags = userTagService.getAndObserveUserTags().map { it.convertToUserType() }
        // For example, a PremiumUser whose tags forbid multiple cards is allowed 2 cards, so a
        // five-card list shrinks to its first two.
        return currentCardList.combine(
            userTags
        ) { cardList, userType -> cardList.take(userType.numberOfCardsAllowed) }
    }
}
