/*
 * Stamps a card with a fresh edit id and the signed-in user's id, then saves it either through the
 * card repository or into Apollo's normalized cache, as a feature flag decides. Nothing is saved
 * when there is no user id.
 */
package com.calvomex.blinq.domain

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.data.models.AuthUser
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.repo.toGraphQlCard
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.fragment.GraphQlCardImpl

import javax.inject.Inject

class UpdateCardUseCase @Inject constructor(
    private val authUser: AuthUser,
    private val apolloClient: ApolloClient,
    private val cardRepo: CardRepo
) : UseCase<UpdateCardUseCase.Params, Unit>() {

    data class Params(val card: Card, val isNew: Boolean)
    private val firebaseDb: FirebaseFirestore = Firebase.firestore

    override suspend fun execute(params: Params) {
        // Calling document() with no path only makes a reference with a random id on the client;
        // nothing is written to the card_edits collection here.
        val cardEditId = firebaseDb.collection("card_edits").document().id
        // When authUser.id is null the card is left unchanged and the edit id made above is
        // dropped.
        authUser.id?.let { userId ->
            params.card.apply {
                this.cardEditId = cardEditId
                this.userId = userId
                setMetadata()
            }
            if (withFeatureFlag(FeatureFlag.android_graphql_migration)) {
                updateApollo(params)
            } else {
                updateFireBase(params)
            }
        }
    }

    private suspend fun updateFireBase(params: Params) {
        cardRepo.upsertCard(params.card, params.isNew)
    }

    /**
     * Writing the fragment under the ("Card", cardId) key replaces that cached record, and isNew
     * plays no part on this path.
     */
    private suspend fun updateApollo(params: Params) {
        val gQlCard = params.card.toGraphQlCard()
        val apolloStore = apolloClient.apolloStore
        apolloStore.writeFragment(
            GraphQlCardImpl(),
            CacheKey("Card", params.card.cardId),
            params.card.toGraphQlCard()
        )
    }
}
