package com.calvomex.blinq.models

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

/**
 * All of the user notes which are
 * related to the parent contact object
 **/
class Notes {

    /**
     * Firestore instance, used to generate the note id
     */
    val db: FirebaseFirestore = Firebase.firestore

    /**
     * Each new Notes gets a fresh Firestore-generated id with no server call; objects read back
     * from Firestore overwrite it with the stored contact_note_id.
     */
    var noteId: String = db.collection("contact_notes").document().id
        /**
         * Annotating both getter and setter keeps writes and reads on the same "contact_note_id"
         * field name.
         */
        @PropertyName("contact_note_id") get
        @PropertyName("contact_note_id") set

    /**
     * Empty string means no contact has been linked yet.
     */
    @get:PropertyName("contact_id")
    @set:PropertyName("contact_id")
    var contactId: String = ""
        get() = field
        set(value) {
            field = value
        }

    @get:PropertyName("user_id")
    @set:PropertyName("user_id")
    var userId: String = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * Contains the string value of what
     * the user has written
     */
    @get:PropertyName("note")
    @set:PropertyName("note")
    var note: String = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * The timestamp of when this note
     * was created.
     */
    var createTimestamp: Long? = null
        /**
         * Stored as "create_timestamp"; null until set, so the field may be missing from older
         * documents.
         */
        @PropertyName("create_timestamp") get
        @PropertyName("create_timestamp") set

    /**
     * The timestamp of when
     * this note was updated to
     */
    @get:PropertyName("update_timestamp")
    @set:PropertyName("update_timestamp")
    var updateTimestamp: Long? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * The create time_zone
     */
    @get:PropertyName("create_timezone")
    @set:PropertyName("create_timezone")
    var createTimezone: String? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * The time_zone when the note was updated
     */
    @get:PropertyName("update_timezone")
    @set:PropertyName("update_timezone")
    var updateTimezone: String? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * If the note is invisible or not
     */
    @get:PropertyName("is_invisible")
    @set:PropertyName("is_invisible")
    var isInvisible: Boolean = false
        get() = field
        set(value) {
            // Hidden notes stay stored and are only flagged; false by default.
            field = value
        }
}
