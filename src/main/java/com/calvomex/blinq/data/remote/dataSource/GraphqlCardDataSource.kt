/*
 * Loads cards over GraphQL through an Apollo client and keeps them current by merging query
 * results with live subscription updates. For a list of ids, one background job subscribes to
 * every card and writes updates into Apollo's normalized cache, while the flow returned to callers
 * watches each card's cached query and rebuilds the list whenever any card changes. Each
 * single-card stream needs a first network query because that response supplies the profile id the
 * subscription requires.
 */
package com.calvomex.blinq.data.remote.dataSource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.GetCardQuery
import com.calvomex.blinq.ObserveCardSubscription
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.repo.toCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import timber.log.Timber
import javax.inject.Inject

class GraphqlCardDataSource @Inject constructor(
    private val client: ApolloClient
) : CardRemoteDataSource {
    /**
     * Job of the latest background subscription set; each observeAllCards call cancels it first,
     * so only one set runs at a time.
     */
    private var subscriptionJob: Job? = null

    fun observeAllCards(cardIds: List<String>): Flow<List<Card>> {
        // Keep the card subscriptions alive in the background; the returned flow reads from the cache.
        subscriptionJob?.cancel()
        // Debouncing means a card's value is passed on only after 2000 ms with no newer value from
        // that card's stream.
        cardIds.map { cardId -> observeCard(cardId).debounce(2000) }
            .toTypedArray()
            .let { arrFlows ->
                combine(*arrFlows) { flows -> flows.toList().filterNotNull() }
                    .catch { e -> Timber.e(e) }
                    .launchIn(CoroutineScope(Dispatchers.IO))
                    .also { subscriptionJob = it }
                    .start()
            }

        // Cold flow: the watch queries start only when a collector subscribes.
        return flow {
            cardIds.map { cardId ->
                val cardFlow = client.query(query = GetCardQuery(id = cardId))
                    .fetchPolicy(FetchPolicy.CacheAndNetwork)
                    .watch()
                    .map { response -> response.data?.card?.graphQlCard?.toCard() }
                    .map { card ->
                        Timber.d("card: $card")
                        card
                    }
                cardFlow
            }.toTypedArray().apply {
                // Combining zero flows completes without emitting, so an empty id list is turned
                // into one empty list for collectors.
                emitAll(if (isEmpty()) flowOf(emptyList()) else combine(*this) { it.toList().filterNotNull() })
            }
        }
    }

    override fun observeCard(cardId: String): Flow<Card?> = flow {
        // Emitting this result first gives collectors a value before the subscription delivers
        // anything.
        val cachedCard = client.query(query = GetCardQuery(id = cardId))
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
            .also { response -> emit(response.data?.card?.graphQlCard?.toCard()) }
        // A missing profile id throws here and ends the flow; inside observeAllCards that error is
        // caught and logged.
        emitAll(
            client.subscription(
                ObserveCardSubscription(
                    cardId = cardId,
                    profileId = cachedCard.data?.card?.profile?.id
                        ?: error("Profile not found, cardId: $cardId")
                )
            ).toFlow().map { response -> response.data?.card?.card?.graphQlCard?.toCard() }
                .flowOn(Dispatchers.IO)
        )
    }

    override fun fetchAllCards(): Flow<List<Card>> {
        // Emits a single empty list and completes.
        return flowOf(emptyList())
    }


    override fun createCardId(): String {
        return Firebase.firestore.collection("cards").document().id
    }

    override suspend fun deleteCard(cardId: String) = Unit
    override suspend fun updateCard(card: Card, isNew: Boolean) = Unit

}
