/*
 * Reads and writes the signed-in user's documents in the Firestore "accessories" collection, and
 * builds a shareable link for an accessory. Reads go through getAccessories, which filters and
 * sorts the documents before handing them to a callback. Every write builds a field map and passes
 * it to updateAccessories, which merges it into the document named by the accessory id, so stored
 * fields left out of a map are kept. Timestamps come from the server, and deleteAccessoryCard sets
 * deleted_at rather than removing the document, which is what getAccessories uses to hide it.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import android.net.Uri
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.data.models.getAuthUser
import com.calvomex.blinq.screen.deprecated.accessory.Accessory

class AccessoryHandler {

    companion object {
        val accessoryHandler = AccessoryHandler()
    }

    val db = Firebase.firestore

    fun getAccessories(completion: (ArrayList<Accessory>) -> Unit) {
        val accessories = ArrayList<Accessory>()

        // If the auth user has no id, this returns before querying, and completion is never
        // called.
        val userId = getAuthUser().id ?: return

        // Query failures are swallowed, so completion runs only on success.
        db.collection("accessories").whereEqualTo("user_id", userId)
            .get()
            .addOnSuccessListener { documents ->
                for (document in documents) {
                    // A document that cannot be mapped onto Accessory is skipped rather than
                    // ending the loop.
                    val accessory = try { document.toObject(Accessory::class.java) } catch (e: Exception) { null } ?: continue

                    // An accessory is kept only when isValid returns Successful and deletedAt is
                    // null.
                    when (accessory.isValid()) {
                        Accessory.Result.Successful -> {
                            run {
                                if (accessory.deletedAt == null){
                                    accessories.add(accessory)
                                }
                            }
                        }
                        else -> {}
                    }
                }

                // Sorts newest updatedAt first; an empty or single-item list is passed on
                // unchanged.
                if (accessories.size > 1){
                    accessories.sortByDescending { it.updatedAt }
                }
                completion(accessories)
            }
            .addOnFailureListener { _ ->
            }
    }

    /**
     * The id is generated on the client with no write, so nothing exists under it until a set call
     * is made.
     */
    fun generateAccessoryID(): String {
        return db.collection("accessories").document().id
    }

    /**
     * Writes the first version of the record, with both timestamps set by the server and type
     * fixed to "external".
     */
    fun createEncodedAccessory(accessory: Accessory) {
        val accessoryModel = hashMapOf(
            "id" to accessory.id,
            "created_at" to FieldValue.serverTimestamp(),
            "updated_at" to FieldValue.serverTimestamp(),
            "type" to "external",
            "user_id" to accessory.userId,
            "card_id" to accessory.cardId,
        )

        updateAccessories(accessoryModel, accessory.id)
    }

    fun updateEncodedAccessory(accessory: Accessory) {
        val accessoryModel = hashMapOf(
            "updated_at" to FieldValue.serverTimestamp(),
            "title" to accessory.title,
            "display_image_back" to accessory.displayImageBack,
            "display_image_front" to accessory.displayImageFront,
        ).filterValues { it != null }

        updateAccessories(accessoryModel, accessory.id)
    }

    fun deleteAccessoryCard(id: String) {
        val accessory = Accessory()
        accessory.id = id
        updateAccessories(encodeDeleteCard(accessory), id)
    }

    fun updateAccessoryCard(cardId: String, id: String) {
        val accessory = Accessory()
        accessory.id = id
        accessory.cardId = cardId
        updateAccessories(encodeAccessoryCard(accessory), id)
    }

    fun changeAccessoryTitle(accessoryId: String, title: String) {
        val accessoryModel = hashMapOf(
            "id" to accessoryId,
            "title" to title,
            "updated_at" to FieldValue.serverTimestamp()
        )

        updateAccessories(accessoryModel, accessoryId)

    }

    private fun encodeAccessoryCard(accessory: Accessory): java.util.HashMap<String, Any?> {
        return hashMapOf(
        "id" to accessory.id,
        "card_id" to accessory.cardId,
        "updated_at" to FieldValue.serverTimestamp()
    )
    }

    private fun encodeDeleteCard(accessory: Accessory): java.util.HashMap<String, Any?> {
        return hashMapOf(
        "id" to accessory.id,
        "card_id" to accessory.cardId,
        "updated_at" to FieldValue.serverTimestamp(),
        "deleted_at" to FieldValue.serverTimestamp()
    )
    }


    /**
     * A merge set creates the document if it is missing and otherwise changes only the given keys.
     * No listeners are attached, so write results are not reported.
     */
    private fun updateAccessories(accessoryModel: Map<String, Any?>, accessoryID: String) {
        db.collection("accessories").document(accessoryID)
            .set(accessoryModel, SetOptions.merge())
    }

    /**
     * Builds an https URL whose path is "p" followed by the accessory id; appendPath
     * percent-encodes the id.
     */
    fun getAccessoryProxyLink(accessoryId: String): String {
        return Uri.Builder()
            .scheme("https")
            .authority("cards.example")
            .appendPath("p")
            .appendPath(accessoryId).build().toString()
    }
}
