/*
 * Models a contact note and stores it as a document in the Firestore "contact_notes" collection.
 * Each instance gets a new document id when it is constructed. createNotes and updateNotes fill
 * the fields for the signed-in user and write them as a merge. getCardNotes reads one user's
 * visible notes for a contact and rebuilds them with Gson through the SerializedName keys. All
 * three methods return without doing anything when no authenticated user id is available.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.calvomex.blinq.data.models.getAuthUser
import com.calvomex.blinq.utilities.currentTimestamp
import com.calvomex.blinq.utilities.currentTimezone
import java.text.SimpleDateFormat

class NotesHandler {

    @SerializedName("contact_note_id")
    var noteId = ""

    @SerializedName("contact_id")
    var contactId = ""

    @SerializedName("user_id")
    var userId = ""

    @SerializedName("note")
    var note = ""

    val db: FirebaseFirestore = Firebase.firestore

    @SerializedName("is_invisible")
    var isInvisible = false

    @SerializedName("create_timestamp")
    var createTimestamp: Long? = null

    @SerializedName("create_timezone")
    var createTimezone: String? = null

    @SerializedName("update_timestamp")
    var updateTimestamp: Long? = null

    @SerializedName("update_timezone")
    var updateTimezone: String? = null

    companion object {
        /**
         * Formats epoch milliseconds as day/month/two-digit year plus 12-hour time with an AM/PM
         * marker, using the default locale and time zone.
         */
        fun getTimeConverted(time: Long?): String {
            val simpleDateFormat: SimpleDateFormat = SimpleDateFormat(
                "d/M/yy, hh:mm a"
            )
            return simpleDateFormat.format(time)
        }
    }

    init {
        // document() with no path only generates a random id on the device. Nothing is written
        // until updateFirebaseNotes runs.
        noteId = db.collection("contact_notes").document().id
        contactId = ""
        userId = ""
        note = ""
    }

    /**
     * The keys match the SerializedName values, so documents written here can be parsed back by
     * getCardNotes.
     */
    private fun encodeNotesHandler(): HashMap<String, Any?> {
        return hashMapOf(
                "contact_note_id" to noteId,
                "contact_id" to contactId,
                "user_id" to userId,
                "note" to note,
                "is_invisible" to isInvisible,
                "create_timestamp" to createTimestamp,
                "create_timezone" to createTimezone,
                "update_timestamp" to updateTimestamp,
                "update_timezone" to updateTimezone,
        )
    }

    fun createNotes(note: String, contactId: String) {

        userId = getAuthUser().id ?: return
        this.note = note
        this.contactId = contactId
        // Create and update times start out equal. updateNotes later moves only the update pair.
        createTimestamp = currentTimestamp()
        createTimezone = currentTimezone()
        updateTimestamp = currentTimestamp()
        updateTimezone = currentTimezone()
        updateFirebaseNotes()

    }

    fun updateNotes(note: String, contactId: String, noteId: String, isInvisible: Boolean = false) {
        userId = getAuthUser().id ?: return
        this.note = note
        this.contactId = contactId
        // Using the caller's id makes the merge write to that existing document instead of the one
        // generated at construction.
        this.noteId = noteId
        updateTimestamp = currentTimestamp()
        updateTimezone = currentTimezone()
        // Passing true hides the note rather than deleting it, because getCardNotes leaves out
        // invisible notes.
        this.isInvisible = isInvisible

        updateFirebaseNotes()

    }

    fun getCardNotes(contactId: String, completion: (ArrayList<NotesHandler>) -> Unit) {

        val response = arrayListOf<NotesHandler>()
        // With no user id, the completion is never called.
        userId = getAuthUser().id ?: return

        val res = db.collection("contact_notes")
                .whereEqualTo("user_id", userId)
                .whereEqualTo("contact_id", contactId)

        // The query finishes asynchronously. The completion runs once after every document has
        // been checked, and it is not called if the query fails.
        res.get().addOnSuccessListener {
            it.forEach {

                try {
                    val gson = Gson()
                    // The document map is turned into JSON and back so that Gson can fill the
                    // fields by their SerializedName keys.
                    val editNote = gson.fromJson(gson.toJson(it.data), NotesHandler::class.java)
                    if (!editNote.isInvisible)
                        response.add(editNote)
                } catch (e: Exception) {
                    // documents that cannot be parsed are skipped
                }
            }
            completion(response)
        }
                .addOnFailureListener {

                }
    }


    /**
     * Null fields are dropped before the merge so they keep their stored values. For example,
     * updateNotes on a new instance leaves createTimestamp null, so the saved create time is kept.
     * The second step only narrows the map's value type to non-null for set.
     */
    private fun updateFirebaseNotes() {

        val docRef = db.collection("contact_notes").document(noteId)

        docRef.set(encodeNotesHandler().let { map ->
            map.filterValues { it != null }
        }.let { sourceMap ->
            sourceMap.mapValues { it.value!! }
        }, SetOptions.merge())

    }
}
