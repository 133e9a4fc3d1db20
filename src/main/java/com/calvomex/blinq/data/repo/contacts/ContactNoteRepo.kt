/*
 * Declares note access per contact: notes stream as a Flow of a nullable list, while creating and
 * updating notes are suspend calls.
 */
package com.calvomex.blinq.data.repo.contacts

import com.calvomex.blinq.data.models.ContactNote
import kotlinx.coroutines.flow.Flow

interface ContactNoteRepo {
    fun getNotes(contactId:String): Flow<List<ContactNote>?>
    suspend fun createNote(note: String, contactId: String)
    suspend fun updateNotes(
        note: String,
        cotactNoteId: String,
        contactId: String,
        createdTimeStamp: Long
    )
}
