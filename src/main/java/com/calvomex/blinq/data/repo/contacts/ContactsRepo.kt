/*
 * Declares contact access, with single reads, list reads and saving from a card URL all returning
 * Flows.
 */
package com.calvomex.blinq.data.repo.contacts

import com.calvomex.blinq.data.models.BlinqContact
import kotlinx.coroutines.flow.Flow

interface ContactsRepo {
    fun getContacts(): Flow<List<BlinqContact?>>
    suspend fun saveContacts(cardUrl: String): Flow<BlinqContact?>
    fun getContact(contactId: String): Flow<BlinqContact?>
}
