/*
 * Writes maps to Firestore through an injected FirebaseFirestore. With a document id it merges
 * into that document, and without one it adds a new document.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import timber.log.Timber
import javax.inject.Inject

class FirebaseHelperImpl @Inject constructor(
    private val db: FirebaseFirestore
): FirebaseHelper {

    override fun set(collection: String, docId: String?,
                     data: HashMap<String, Any>){
        val docRef = db.collection(collection)

        // Merge updates only the keys in data and keeps the document's other fields. A failure is
        // logged with the key names only.
        if(docId != null){
            docRef.document(docId).set(
                data,
                SetOptions.merge()
            ).addOnFailureListener {
                Timber.e(it, "Unable to set data to firebase for values :${data.keys}")
            }
        }else{
            // Firestore generates the new document's id.
            docRef.add(data)

        }
    }

}
