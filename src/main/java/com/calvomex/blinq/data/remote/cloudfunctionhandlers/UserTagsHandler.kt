/*
 * Supplies a user's feature-permission tags, both as a live stream and as one-off checks. The
 * stream listens to the user's Firestore document under user_tags and caches each parsed snapshot
 * in prefs. It falls back to the cached tags when the document is missing or cannot be parsed.
 * Each emitted value then has its flags widened by the premium-subscription state. One-off checks
 * read only the cached tags and ask the subscription handler whenever the tag is not true.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.snapshots
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.UserTags
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.SubscriptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

class UserTagsHandler {

    val db: FirebaseFirestore = Firebase.firestore

    /**
     * With no user id the flow emits the cached tags once and completes; otherwise it keeps
     * emitting for as long as the snapshot listener is collected.
     */
    fun getAndObserveUserTags(userId: String? = authUser.currentUser?.uid): Flow<UserTags> {
        return flow {
            when {
                userId == null -> emit(currentTagValue())
                else -> emitAll(fetchUserTagsFromFB(userId, prefs).map { tags ->
                    val isPremium = SubscriptionHandler.isPremiumUser()
                    // A tag that is explicitly true stays granted; otherwise the subscription decides
                    tags.copy(
                        userId = userId,
                        isPremiumSubscriber = if (tags.isPremiumSubscriber == true) true else isPremium,
                        canAddCustomColor = if (tags.canAddCustomColor == true) true else isPremium,
                        canAddLogoInQR = if (tags.canAddLogoInQR == true) true else isPremium,
                        canCreateMultipleCards =  if (tags.canCreateMultipleCards == true) true else isPremium,
                        canRemoveBlinqTag =  if (tags.canRemoveBlinqTag == true) true else isPremium,
                    )
                })
            }
        }
    }

    private fun fetchUserTagsFromFB(userId: String, prefs: Prefs): Flow<UserTags> =
        db.collection("user_tags").document(userId).snapshots().transform { snapshot ->
            if (!snapshot.exists()) {
                emit(prefs.userTags)
            } else {
                try {
                    // The snapshot map is round-tripped through JSON to build UserTags.
                    val res = Gson().run {
                        val res = fromJson(toJson(snapshot.data), UserTags::class.java)
                        // Prefs is written only when the parsed value is unequal to the cache, so
                        // identical snapshots do not rewrite it.
                        if (res != prefs.userTags) prefs.userTags = res
                        res
                    }
                    emit(res)
                } catch (e: Exception) {
                    // A parse failure is logged and replaced by the cached tags, so the stream
                    // keeps emitting.
                    Timber.d(e, "Error parsing user tags")
                    emit(prefs.userTags)
                }
            }
        }

    private fun currentTagValue(): UserTags = prefs.userTags

    /**
     * Suspending form of the callback version; it resumes with the status that version delivers.
     */
    suspend fun tagValue(tag: UserTag) =
        suspendCancellableCoroutine<Boolean> { continuation ->
            tagValue(tag) {
                continuation.resume(it)
            }
        }

    fun tagValue(tag: UserTag, completion: (status: Boolean) -> Unit) {
        // Only the cached tags are read here, not Firestore; a cached false or null falls through
        // to the subscription check.
        val value = currentTagValue().getTagValue(tag)
        if (value == true) {
            completion(value)
        } else {
            SubscriptionHandler.isPremiumUser {
                completion(it)
            }
        }
    }

}

/**
 * The string values match the UserTags flag names that getAndObserveUserTags sets.
 */
enum class UserTagName(val value: String) {
    IS_PREMIUM_SUBSCRIBER("isPremiumSubscriber"),
    CAN_CREATE_MULTIPLE_CARDS("canCreateMultipleCards"),
    CAN_ADD_CUSTOM_COLOR("canAddCustomColor"),
    CAN_REMOVE_BLINQ_TAG("canRemoveBlinqTag"),
    CAN_ADD_LOGO_IN_QR("canAddLogoInQR")
}
