package com.calvomex.blinq.data.remote.dataSource

import com.calvomex.blinq.data.models.ContactNote

import kotlinx.coroutines.flow.Flow

/**
 * Declares notes for one contact: a Flow of notes that may be null, plus suspend create and
 * update. An update also takes the note id and its creation timestamp.
 */
interface ContactNotesDataSource {

    suspend fun updateNotes(
        note: String,
        cotactNoteId: String,
        contactId: String,
        createTimeStamp: Long,
    )

    fun getNotes(contactId: String): Flow<List<ContactNote>?>
    suspend fun createNote(note: String, contactId: String)
}
