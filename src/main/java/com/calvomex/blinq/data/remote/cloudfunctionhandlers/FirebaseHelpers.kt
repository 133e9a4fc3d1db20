/*
 * Provides one shared FirebaseHelperImpl backed by the default Firestore instance.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

val fbHelper = FirebaseHelperImpl(Firebase.firestore)
