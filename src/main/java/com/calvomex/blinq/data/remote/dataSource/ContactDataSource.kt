package com.calvomex.blinq.data.remote.dataSource

import com.calvomex.blinq.data.models.BlinqContact

import kotlinx.coroutines.flow.Flow

/**
 * Declares contact lookups as Flows and a suspend save from a card URL. CONTACT_COLLECTION gives
 * implementations the name of the contacts collection.
 */
interface ContactDataSource {

    fun getContact(contactId: String): Flow<BlinqContact?>

    companion object {
        const val CONTACT_COLLECTION = "contacts"
    }

    fun getContacts(): Flow<List<BlinqContact?>>
    suspend fun saveContacts(cardUrl: String): Flow<BlinqContact?>
}
