/*
 * Reads and writes the signed-in user's cards in Firestore. Reads are flows built on snapshot
 * listeners, and each document's map is turned into a Card through setData. Each write is a single
 * batch. It keeps the "cards" document and the user's "card_ids" list in "users" in step. Updates
 * also write an edit record in "card_edits" and a "log_users" entry. Before building its batch,
 * each write reads the current card_ids through getUserCardIds.
 */
package com.calvomex.blinq.data.remote.dataSource

import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.snapshots
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.data.models.AuthUser
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.domain.exception.AuthenticationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import java.util.TimeZone
import javax.inject.Inject

class FirebaseCardDataSource @Inject constructor(
    private val authUser: AuthUser
) : CardRemoteDataSource {

    override fun fetchAllCards(): Flow<List<Card>> = flow {
        // The uid is looked up when the flow is collected, not when fetchAllCards is called, so
        // collecting without a signed-in user throws AuthenticationException.
        val uid = authUser.currentUser?.uid ?: throw AuthenticationException("User not logged in")
        val query = Firebase.firestore.collection("cards")
            .whereEqualTo("user_id", uid)
            .whereEqualTo("is_invisible", false)
        // Each snapshot emits the whole filtered list again, and documents whose data is null are
        // dropped.
        emitAll(query.snapshots().map { snapshot ->
            snapshot.documents.mapNotNull { doc ->
                doc.data?.let { Card().apply { setData(it) } }
            }
        })
    }

    override fun observeCard(cardId: String): Flow<Card> = flow {
        val ref = Firebase.firestore.collection("cards").document(cardId)
        emitAll(ref.snapshots().map { snapshot ->
            val card = Card()
            // If the document does not exist its data is null, so a default Card with nothing set
            // is emitted.
            snapshot.data?.let { card.setData(it) }
            card
        }.filterNotNull())
    }

    // Soft delete: the card is marked invisible and removed from the user's card list
    override suspend fun deleteCard(cardId: String) {
        val uid = authUser.currentUser?.uid ?: throw AuthenticationException("User not logged in")
        // Every copy of cardId is removed, so ["a","b"] with cardId "b" becomes ["a"].
        val cardIds = getUserCardIds(uid).filter { it != cardId }

        val cardRef = Firebase.firestore.collection("cards").document(cardId)
        val userRef = Firebase.firestore.collection("users").document(uid)

        // Both writes commit together or not at all, and merge leaves the card's other fields
        // unchanged.
        Firebase.firestore.runBatch { batch ->
            batch.set(cardRef, hashMapOf(
                "is_invisible" to true,
                "remove_timezone" to TimeZone.getDefault().displayName,
                "remove_timestamp" to System.currentTimeMillis() / 1000
            ), SetOptions.merge())
            batch.set(userRef, hashMapOf("card_ids" to cardIds), SetOptions.merge())
        }.await()
    }

    override suspend fun updateCard(card: Card, isNew: Boolean) {
        val uid = authUser.currentUser?.uid ?: throw AuthenticationException("User not logged in")
        val cardIds = getUserCardIds(uid).toMutableList()
        // Reusing the card's edit id makes repeated saves merge into one card_edits document;
        // without one, Firestore generates a new id.
        val editId = card.cardEditId.ifEmpty {
            Firebase.firestore.collection("card_edits").document().id
        }

        val userUpdate = mutableMapOf<String, Any?>(
            "last_card_update_timestamp" to card.lastUpdatedTimestamp,
            "last_card_update_timezone" to card.lastUpdatedTimezone
        )
        val userDocUpdate = mutableMapOf<String, Any>()

        // Only new cards are appended to card_ids and become current_card_id; otherwise the users
        // document is not written.
        if (isNew) {
            card.creationTimestamp = card.lastUpdatedTimestamp
            cardIds.add(card.cardId)
            userDocUpdate["card_ids"] = cardIds
            userDocUpdate["current_card_id"] = card.cardId
        }

        // getData runs after creationTimestamp is set, so a new card's data includes it.
        val data = card.getData()
        val cardRef = Firebase.firestore.collection("cards").document(card.cardId)
        val editRef = Firebase.firestore.collection("card_edits").document(editId)
        val userRef = Firebase.firestore.collection("users").document(uid)
        val logUserRef = Firebase.firestore.collection("log_users").document(uid)

        Firebase.firestore.runBatch { batch ->
            batch.set(cardRef, data, SetOptions.merge())
            batch.set(editRef, data, SetOptions.merge())
            batch.set(logUserRef, userUpdate, SetOptions.merge())
            if (userDocUpdate.isNotEmpty()) {
                batch.set(userRef, userDocUpdate, SetOptions.merge())
            }
        }
    }

    /**
     * The id is generated on the client and nothing is written.
     */
    override fun createCardId(): String =
        Firebase.firestore.collection("cards").document().id

    private suspend fun getUserCardIds(userId: String): List<String> {
        val doc = Firebase.firestore.collection("users").document(userId).get().await()
        // A missing field or a non-list value gives an empty list.
        @Suppress("UNCHECKED_CAST")
        return (doc.get("card_ids") as? List<String>) ?: emptyList()
    }
}
