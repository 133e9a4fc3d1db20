/*
 * Streams the signed-in user's profile from the Firestore users collection as UserModel values.
 * observeUser is a cold flow, so the uid check and document lookup run again on each collection.
 * Every snapshot is then turned into a model by decodeUser.
 */
package com.calvomex.blinq.data.remote.dataSource

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.snapshots
import com.calvomex.blinq.data.models.AuthUser
import com.calvomex.blinq.data.models.UserData
import com.calvomex.blinq.data.models.UserModel
import com.calvomex.blinq.domain.exception.AuthenticationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class FirebaseUserDataSource @Inject constructor(
    private val authUser: AuthUser,
    private val db: FirebaseFirestore,
) : UserDataSource {

    override fun observeUser(): Flow<UserModel?> = flow {

        // This throws inside the flow, so the exception reaches the collector rather than the
        // caller of observeUser.
        val uid = authUser.currentUser?.uid
            ?: throw AuthenticationException("User not logged in")

        val user = db
            .collection(USER_COLLECTION)
            .document(uid)

        emitAll(
            user.snapshots()
                .map { decodeUser(it) }
        )
    }
    /**
     * Returns null both for a null snapshot and for a document that does not exist.
     */
    private fun decodeUser(snapshot: DocumentSnapshot?) : UserModel? {
        return snapshot?.let {
            val userData = it.toObject(UserData::class.java)
                ?: return@let null

            UserModel(userData)
        }
    }
}
