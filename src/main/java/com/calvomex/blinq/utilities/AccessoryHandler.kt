/*
 * Reads and writes documents in the Firestore "accessories" collection for the signed-in user.
 * getAccessories queries by user_id, drops documents that fail conversion, fail isValid or carry
 * deletedAt, sorts the rest newest first and passes them to a callback. Every write method builds
 * a field map and hands it to updateAccessories, which merges it into the document named by the
 * accessory id, so keys left out of a map keep their stored values. Deletion only sets deleted_at,
 * which the read path then filters out.
 */
package com.calvomex.blinq.utilities

import android.net.Uri
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.toObject
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.models.Accessory
import com.calvomex.blinq.models.authUser

class AccessoryHandler {
    val db = Firebase.firestore

    companion object {
        val accessoryHandler = AccessoryHandler()
    }

    fun getAccessories(completion: (accessories : ArrayList<Accessory>) -> Unit) {
        val accessories = ArrayList<Accessory>()
        // With no signed-in user id the method returns before querying, and completion is never
        // called.
        val uid = authUser.id ?: return

        val reference = db.collection("accessories").whereEqualTo("user_id", uid)

        reference.get().addOnSuccessListener { result ->
            for (document in result) {
                var accessortModel : Accessory? = null
                // A document that fails conversion leaves the model null, so it is skipped rather
                // than aborting the whole list.
                try {
                    accessortModel = document.toObject<Accessory>()
                } catch (e: Exception) {}

                // Only models that pass isValid and have no deletedAt are kept, so accessories
                // marked deleted by deleteAccessoryCard drop out here.
                if (accessortModel?.isValid() == Accessory.Result.Successful && accessortModel != null && accessortModel.deletedAt == null) {
                    accessories.add(accessortModel)
                }
            }

            // Most recently updated first
            if (accessories.size > 1) {
                // sortByDescending is stable, so accessories with equal updatedAt keep the order
                // the query returned them in.
                accessories.sortByDescending {
                    it.updatedAt
                }
            }

            completion(accessories)
        }.addOnFailureListener { exception ->
        }
    }

    fun generateAccessoryID() : String {
        val reference = db.collection("accessories")

        return reference.document().id
    }

    fun createEncodedAccessory(accessory: Accessory) {
        val accessoryDocumentEncoded = hashMapOf(
            "id" to accessory.id,
            "created_at" to FieldValue.serverTimestamp(),
            "updated_at" to FieldValue.serverTimestamp(),
            "type" to "external",
            "user_id" to accessory.userId,
            "card_id" to accessory.cardId
        )

        updateAccessories(accessoryDocumentEncoded, accessory.id)
    }

    fun updateEncodedAccessory(accessory: Accessory) {
        val accessoryDocumentEncoded = hashMapOf(
            "updated_at" to FieldValue.serverTimestamp(),
            "title" to accessory.title,
            "display_image_back" to accessory.displayImageBack,
            "display_image_front" to accessory.displayImageFront
        ).filterValues { it != null }

        updateAccessories(accessoryDocumentEncoded, accessory.id)
    }

    fun deleteAccessoryCard(id: String) {
        val updateAccessory = Accessory()
        updateAccessory.id = id
        // Sets deleted_at alongside updated_at; the document stays in the collection, but
        // getAccessories stops returning it.
        updateAccessories(encodeDeleteCard(updateAccessory), id)
    }

    fun updateAccessoryCard(cardId: String, id: String) {
        val updateAccessory = Accessory()
        updateAccessory.id = id
        updateAccessory.cardId = cardId
        updateAccessories(encodeAccessoryCard(updateAccessory), id)
    }

    fun changeAccessoryTitle(accessoryId: String, title : String) {
        val map = hashMapOf(
            "id" to accessoryId,
            "title" to title,
            "updated_at" to FieldValue.serverTimestamp()
        )

        updateAccessories(map, accessoryId)
    }

    private fun encodeAccessoryCard(accessory: Accessory) : HashMap<String, Any?> {
        return hashMapOf(
            "id" to accessory.id,
            "card_id" to accessory.cardId,
            "updated_at" to FieldValue.serverTimestamp()
        )
    }

    private fun encodeDeleteCard(accessory: Accessory) : HashMap<String, Any?> {
        return hashMapOf(
            "id" to accessory.id,
            "card_id" to accessory.cardId,
            "updated_at" to FieldValue.serverTimestamp(),
            "deleted_at" to FieldValue.serverTimestamp()
        )
    }

    private fun updateAccessories(accessoryModel: Map<String, Any?>, accessoryID: String) {
        val reference = db.collection("accessories").document(accessoryID)

        // Merge writes only the keys in the map and creates the document if it does not exist yet.
        reference.set(accessoryModel, SetOptions.merge())
    }

    fun getAccessoryProxyLink(accessoryId: String) : String {
        val link = Uri.Builder()
        // Produces an https URL whose path is p followed by the accessory id as a single encoded
        // segment.
        link.scheme("https")
            .authority("cards.example")
            .appendPath("p")
            .appendPath(accessoryId)

        return link.build().toString()
    }
}
