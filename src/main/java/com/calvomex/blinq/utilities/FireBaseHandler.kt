/*
 * Watches the signed-in user's document in Firestore and tells a caller what each change means for
 * the session. observeUser puts a snapshot listener on that document in the users collection.
 * decodeUser turns each snapshot into a User, and that user either triggers a sign-out or has its
 * card ids written to prefs. The one shared instance in the companion object keeps the listener
 * registration between calls.
 */
package com.calvomex.blinq.utilities

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.toObject
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.models.User
import com.calvomex.blinq.models.UserData
import com.calvomex.blinq.models.authUser
import com.calvomex.blinq.models.prefs

class FireBaseHandler {
    companion object {
        /**
         * Shared instance, so usersListener is kept on one object.
         */
        val firebaseHandler = FireBaseHandler()
    }

    enum class ObserveUserResult {
        SignOut,
        ResetCardsObserver,
        RefreshCard,
        ResetCardsObserverAndRefresh,
        Nothing
    }

    private val db = Firebase.firestore
    /**
     * Set by observeUser and stays null until that call runs with a signed-in user.
     */
    private var usersListener: ListenerRegistration? = null

    /**
     * Reports Nothing at once when no one is signed in. Otherwise the completion can run again for
     * each later snapshot of the user's document.
     */
    fun observeUser(completion: (ObserveUserResult, ArrayList<String>?) -> Unit) {
        val uid = authUser.id
        if (uid == null) {
            completion(ObserveUserResult.Nothing, null)
            return
        }
        // The collection name comes from string resources. The listener's error argument is
        // ignored, so a failed read shows up as a null snapshot and yields Nothing.
        usersListener = db.collection(App.appResources.getString(R.string.usersCollection)).document(uid).addSnapshotListener { snapshot, _ ->
            val user = decodeUser(snapshot)
            if (user == null) {
                completion(ObserveUserResult.Nothing, null)
                return@addSnapshotListener
            }
            // The local sign-out happens before the callback, so the caller already sees the
            // signed-out state.
            if (user.shouldBeSignedOut()) {
                authUser.signOut()
                completion(ObserveUserResult.SignOut, null)
                return@addSnapshotListener
            }
            val currentCardIds = prefs.cardIds
            val currentCardId = prefs.cardIds
            // reset current cards
            prefs.setCardIdsAndCurrentCardId(user)
            val result = ObserveUserResult.Nothing
        }
    }

    /**
     * Returns null both for a missing snapshot and for one whose data can't be read as UserData,
     * such as a document that doesn't exist.
     */
    private fun decodeUser(snapshot: DocumentSnapshot?): User? {
        if (snapshot == null) {
            return null
        }
        val userData = snapshot.toObject<UserData>() ?: return null
        return User(userData)
    }
}
