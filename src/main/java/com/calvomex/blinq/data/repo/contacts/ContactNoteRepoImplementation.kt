/*
 * Implements the contact note contract by passing every call straight to the injected
 * ContactNotesDataSource, with arguments in the same order and no extra mapping or caching.
 */
package com.calvomex.blinq.data.repo.contacts

import com.calvomex.blinq.data.models.ContactNote
import com.calvomex.blinq.data.remote.dataSource.ContactNotesDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ContactNoteRepoImplementation @Inject constructor(
    private val contactNoteDataSource: ContactNotesDataSource
) : ContactNoteRepo {

    override fun getNotes(contactId: String):Flow<List<ContactNote>?> {
        return contactNoteDataSource.getNotes(contactId)
    }

    override suspend fun createNote(note: String, contactId: String) {
        contactNoteDataSource.createNote(note,contactId)
    }

    override suspend fun updateNotes(
        note: String,
        cotactNoteId: String,
        contactId: String,
        createdTimeStamp: Long
    ) {
        // The createdTimeStamp the caller supplies is forwarded unchanged, so this repo sets no
        // time of its own.
        contactNoteDataSource.updateNotes(note, cotactNoteId, contactId, createdTimeStamp)
    }
}
