/*
 * Maps a contact note to a Firestore document, with snake_case field names set on both getter and
 * setter. Each new instance takes its id from a new, unsaved document reference in contact_notes,
 * so a note has a unique id before it is stored.
 */
package com.calvomex.blinq.data.models

import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class Notes {

    @get:PropertyName("contact_note_id")
    @set:PropertyName("contact_note_id")
    var noteId: String

    @get:PropertyName("contact_id")
    @set:PropertyName("contact_id")
    var contactId: String

    @get:PropertyName("user_id")
    @set:PropertyName("user_id")
    var userId: String

    @get:PropertyName("note")
    @set:PropertyName("note")
    var note: String

    @get:PropertyName("create_timestamp")
    @set:PropertyName("create_timestamp")
    var createTimestamp: Long? = null

    @get:PropertyName("create_timezone")
    @set:PropertyName("create_timezone")
    var createTimezone: String? = null

    @get:PropertyName("update_timestamp")
    @set:PropertyName("update_timestamp")
    var updateTimestamp: Long? = null

    @get:PropertyName("update_timezone")
    @set:PropertyName("update_timezone")
    var updateTimezone: String? = null

    @get:PropertyName("is_invisible")
    @set:PropertyName("is_invisible")
    var isInvisible: Boolean = false

    val db = Firebase.firestore

    /**
     * Runs after db is set because property initializers and init blocks execute in declaration
     * order. If this block were moved above db, it would read db as null.
     */
    init {
        note = ""
        noteId = db.collection("contact_notes").document().id
        contactId = ""
        userId = ""
    }
}
