// Stand-in for the Flow forms of firebase-firestore (not served): snapshot listeners of the in-memory store as Flows.
package com.google.firebase.firestore

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun DocumentReference.snapshots(): Flow<DocumentSnapshot> = callbackFlow {
    // Errors are ignored here; the library's flow cancels on one.
    val registration = addSnapshotListener(Runnable::run) { snapshot, _ -> trySend(snapshot) }
    awaitClose { registration.remove() }
}

fun Query.snapshots(): Flow<QuerySnapshot> = callbackFlow {
    val registration = addSnapshotListener(Runnable::run) { snapshot, _ -> trySend(snapshot) }
    awaitClose { registration.remove() }
}
