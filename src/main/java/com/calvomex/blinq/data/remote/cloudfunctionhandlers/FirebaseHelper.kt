/*
 * Declares a single write operation into a named Firestore collection.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

interface FirebaseHelper {
    fun set(collection: String, docId: String?, data: HashMap<String, Any>)
}
