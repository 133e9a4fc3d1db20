/*
 * Reads and writes the signed-in user's notes about a contact in the Firestore contact_notes
 * collection. getNotes returns a live stream that re-emits the matching notes whenever the query
 * results change. createNote and updateNotes both build a ContactNote and merge it into the
 * document whose path is the note's id. Each method throws IllegalStateException when authUser.id
 * is null.
 */
package com.calvomex.blinq.data.remote.dataSource

import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.snapshots
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.data.models.ContactNote
import com.calvomex.blinq.data.models.authUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FirebaseContactNoteDataSource : ContactNotesDataSource {
    override fun getNotes(contactId: String): Flow<List<ContactNote>> {
        val userId = authUser.id ?: throw IllegalStateException("User not logged in")
        return Firebase.firestore
            .collection("contact_notes")
            .whereEqualTo("user_id", userId)
            .whereEqualTo("contact_id", contactId)
            .whereEqualTo("is_invisible", false)
            .snapshots()
            .map { querySnapshot -> querySnapshot.toObjects(ContactNote::class.java) }
    }

    override suspend fun createNote(note: String, contactId: String) {
        val userId = authUser.id ?: throw IllegalStateException("User not logged in")
        // Calling document() with no path generates a fresh random id locally without writing
        // anything; that id becomes both the stored noteId and the document path.
        val noteId: String = Firebase.firestore
            .collection("contact_notes")
            .document()
            .id

        val note = ContactNote(
            noteId = noteId,
            userId = userId,
            contactId = contactId,
            note = note
        )

        Firebase.firestore
            .collection("contact_notes")
            .document(note.noteId)
            .set(note, SetOptions.merge())
    }

    /**
     * The whole note is rebuilt from the arguments, so the caller must pass the original creation
     * time to keep it unchanged.
     */
    override suspend fun updateNotes(note: String, cotactNoteId: String, contactId: String, createTimeStamp: Long) {
        val note = ContactNote(
            noteId = cotactNoteId,
            userId = authUser.id ?: throw IllegalStateException("User not logged in"),
            contactId = contactId,
            note = note,
            createTimestamp = createTimeStamp
        )

        Firebase.firestore
            .collection("contact_notes")
            .document(note.noteId)
            .set(note, SetOptions.merge())
    }
}
