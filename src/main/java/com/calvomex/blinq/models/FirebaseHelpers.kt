package com.calvomex.blinq.models

import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class FirebaseHelpers {

    private val db = Firebase.firestore

    // Merges into the given document, or adds a new document when no id is given
    fun set(collection: String, docId: String?, data: HashMap<String, Any>) {
        val ref = db.collection(collection)
        if (docId != null) {
            // Merge keeps existing fields missing from data, and creates the document if it is
            // absent.
            ref.document(docId).set(data, SetOptions.merge())
        } else {
            // Firestore generates a random document id. The returned task is not awaited, so write
            // failures go unreported.
            ref.add(data)
        }
    }
}

val fbHelper = FirebaseHelpers()
