/*
 * Saves contact notes for the signed-in user in the Firestore "contact_notes" collection and reads
 * them back per contact. One class serves as both the Gson-mapped record and the writer:
 * createNotes or updateNotes fill the fields, then updateFirebaseNotes merges the encoded,
 * non-null map into the document named by noteId. getCardNotes queries by user and contact and
 * rebuilds each document as a NotesHandler. It skips hidden notes and hands the list to a
 * callback.
 */
package com.calvomex.blinq.utilities

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.calvomex.blinq.models.authUser
import java.text.SimpleDateFormat

class NotesHandler {
    companion object {
        fun getTimeConverted(time: Long?): String {
            // Day and month print without leading zeros, the year as two digits and the hour
            // zero-padded on a 12-hour clock with an AM/PM marker, in the default locale and time
            // zone.
            val formatter = SimpleDateFormat("d/M/yy, hh:mm a")
            return formatter.format(time)
        }
    }

    /**
     * These keys match the ones written by encodeNotesHandler, so Gson can rebuild a stored note
     * in getCardNotes.
     */
    @SerializedName("create_timestamp")

    var createTimestamp: Long? = null
    @SerializedName("create_timezone")
    var createTimezone: String? = null
    @SerializedName("is_invisible")
    var isInvisible: Boolean = false
    @SerializedName("update_timestamp")
    var updateTimestamp: Long? = null
    @SerializedName("update_timezone")
    var updateTimezone: String? = null
    val db: FirebaseFirestore = Firebase.firestore

    @SerializedName("contact_note_id")
    var noteId = db.collection("contact_notes").document().id

    @SerializedName("contact_id")
    var contactId: String = ""

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("note")
    var note: String = ""

    ///Encode
    private fun encodeNotesHandler(): HashMap<String, Any?> {
        // Keys must stay in step with the SerializedName values, or notes read back lose those
        // fields.
        return hashMapOf(
            "contact_note_id" to noteId,
            "contact_id" to contactId,
            "user_id" to userId,
            "note" to note,
            "is_invisible" to isInvisible,
            "create_timestamp" to createTimestamp,
            "create_timezone" to createTimezone,
            "update_timestamp" to updateTimestamp,
            "update_timezone" to updateTimezone
        )
    }

    ///Create
    fun createNotes(note: String, contactId: String) {
        // With no signed-in user id the call returns before any field changes or any write.
        userId = authUser.id ?: return;
        this.note = note;
        this.contactId = contactId;
        // Creation and update fields are both set, so a new note starts with its update time
        // filled in.
        createTimestamp = currentTimestamp();
        createTimezone = currentTimezone();
        updateTimestamp = currentTimestamp();
        updateTimezone = currentTimezone();
        updateFirebaseNotes()
    }

    //Update
    fun updateNotes(note: String, contactId: String, noteId: String, isInvisible: Boolean = false) {
        // The create fields stay null on a fresh instance, and nulls are dropped before the merge,
        // so the stored create_timestamp and create_timezone survive an update.
        userId = authUser.id ?: return
        this.note = note
        this.contactId = contactId
        this.noteId = noteId
        updateTimestamp = currentTimestamp()
        updateTimezone = currentTimezone()
        this.isInvisible = isInvisible
        updateFirebaseNotes()
    }

    //Private Fun
    private fun updateFirebaseNotes() {
        val docRef = db.collection("contact_notes").document(noteId)
        // Dropping nulls together with SetOptions.merge() means unset fields keep their stored
        // values and are not cleared.
        val json = encodeNotesHandler().filterValues { it != null }
        docRef.set(json,SetOptions.merge())
    }

    fun getCardNotes(contactId: String, completion: (ArrayList<NotesHandler>) -> Unit) {
        val notes = ArrayList<NotesHandler>() //Array of Notes with empty
        ///logged in user id
        userId = authUser.id ?: run {
            return
        }
        val docRef = db.collection("contact_notes").whereEqualTo("user_id", userId)
            .whereEqualTo("contact_id", contactId)
        docRef.get()
            .addOnSuccessListener { documents ->
                for (document in documents) { //Fetched data loop for note
                    try {
                        val json = document.data //JSON of notes
                        // The Firestore map goes through JSON so Gson can map snake_case keys onto
                        // fields by their SerializedName.
                        val note = Gson().fromJson(
                            Gson().toJson(json),
                            NotesHandler::class.java
                        ) //Notes Class Creation
                        //Save in Array
                        if (!note.isInvisible) {
                            notes.add(note) //Dynamic Array of class
                        }
                    } //Catch Error
                    catch (e: Exception) {
                    }
                }
                // Runs once after the loop and may pass an empty list; it runs only when the query
                // succeeds.
                completion(notes) ///completion check in two casses when its empty and when things are inserted
            }
            .addOnFailureListener { }
    }
}
