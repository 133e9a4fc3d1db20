// Stand-in for firebase-firestore-ktx (not served): the Kotlin forms over the in-memory Firestore stand-in.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.ktx.Firebase
import com.google.firebase.firestore.snapshots as snapshotsFlow
import kotlinx.coroutines.flow.Flow

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

inline fun <reified T> DocumentSnapshot.toObject(): T? = toObject(T::class.java)

inline fun <reified T : Any> QueryDocumentSnapshot.toObject(): T = toObject(T::class.java)

fun DocumentReference.snapshots(): Flow<DocumentSnapshot> = snapshotsFlow()

fun Query.snapshots(): Flow<QuerySnapshot> = snapshotsFlow()
