/*
 * Keeps the signed-in user's tags in local preferences in sync with their user_tags document in
 * Firestore and answers tag queries from that cached copy. getAndObserveUserTags must run first to
 * register the listener. Each snapshot overwrites the cached tags and then runs the completion,
 * and removeListner stops the updates. tagValue reads the cache and, when a tag is false, defers
 * to the premium check.
 */
package com.calvomex.blinq.utilities

import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.calvomex.blinq.models.prefs
import com.calvomex.blinq.models.UserTags
import com.calvomex.blinq.models.getAuthUser

class UserTagsHandler(){
    val db = Firebase.firestore
    private var userTagListener: ListenerRegistration? = null

    fun getAndObserveUserTags(completion: () -> Unit){
        val authUserId = getAuthUser().id
        // With no signed-in user nothing is registered and the completion never runs.
        if (authUserId == null) return
        val docRef = db.collection("user_tags").document(authUserId)

        // The completion runs on each update that finds the document, not only the first; a
        // missing document triggers nothing.
        userTagListener = docRef.addSnapshotListener { snapshot, e ->
            if (snapshot != null && snapshot.exists()){
                try{
                    val gson = Gson()
                    // The snapshot map is turned into JSON and back so Gson can fill UserTags; if
                    // this throws, the cached tags stay unchanged but the completion still runs.
                    val decodedData = gson.fromJson(gson.toJson(snapshot.data), UserTags::class.java)
                    prefs.setUserTags(decodedData)
                }catch (e: Exception){}
                completion()
            }
        }
    }

    fun removeListner(){
        userTagListener?.remove()
    }

    private fun currentTagValue(): UserTags {
        return prefs.userTags
    }

    // Falls back to the premium subscription state when the tag isn't set
    fun tagValue(tag: UserTag, completion: (Boolean) -> Unit){
        if (currentTagValue().getTagValue(tag)) {
            completion(true)
            return
        }
        SubscriptionHandler.isPremiumUser {
            completion(it)
        }
    }
}
