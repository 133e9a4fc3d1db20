/*
 * Exposes contacts from the Firestore "contacts" collection as live flows and adds new contacts
 * through AddContactHandler. getContact follows one document by id, and getContacts follows every
 * document whose user_id equals authUser.id. saveContacts wraps a callback call and emits a single
 * result.
 */
package com.calvomex.blinq.data.remote.dataSource

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.snapshots
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.data.models.BlinqContact
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.AddContactHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class FirebaseContactDataSource : ContactDataSource {
    override fun getContact(contactId: String): Flow<BlinqContact?> = flow {
        val contact = Firebase.firestore.collection("contacts")
            .document(contactId)
        emitAll(contact.snapshots().map {
            return@map BlinqContact.fromDocumentSnapshot(it)
        })
    }

    override fun getContacts(): Flow<List<BlinqContact?>> = flow {
        // The user id is read each time the flow is collected, not when getContacts is called.
        val userId = authUser.id
        val contact = Firebase.firestore.collection("contacts")
            .whereEqualTo("user_id", userId)
        emitAll(contact.snapshots().map {
            // Each query snapshot yields the whole current list, so collectors get a fresh list
            // after any change.
            it.documents.map { dataSnapshot -> BlinqContact.fromDocumentSnapshot(dataSnapshot) }
        })
    }

    override suspend fun saveContacts(cardUrl: String): Flow<BlinqContact?> = flow {
        // Suspends until the callback fires; an error or a missing result resumes with null
        // instead of throwing.
        val data = suspendCancellableCoroutine<AddContactHandler.ResultData?> { cont ->
            AddContactHandler.addContactHandler
                .call(cardUrl) { exception: AddContactHandler.ErrorDetails?,
                                 resultData: AddContactHandler.ResultData? ->
                    if(exception==null && resultData!=null){
                        cont.resume(resultData)
                    }else{
                        cont.resume(null)
                    }
                }
        }
        if (data != null) {
            emit(data.contact)
        }else{
            emit(null)
        }
    }
}
