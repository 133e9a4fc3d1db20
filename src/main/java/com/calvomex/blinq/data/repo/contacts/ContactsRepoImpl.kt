/*
 * Serves contacts from the injected ContactDataSource, passing single-contact reads and saves
 * straight through and reshaping only the list stream.
 */
package com.calvomex.blinq.data.repo.contacts

import com.calvomex.blinq.data.models.BlinqContact
import com.calvomex.blinq.data.remote.dataSource.ContactDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ContactsRepoImpl @Inject constructor(
    private val contactDataSource: ContactDataSource
) : ContactsRepo{

    override fun getContact(contactId: String): Flow<BlinqContact?> {
        return contactDataSource.getContact(contactId)
    }
    override fun getContacts(): Flow<List<BlinqContact?>>{
        // Each emitted list drops null entries and is ordered newest first by creationTimestamp;
        // for example, contacts stamped 10 and 30 plus a null entry come out as [30, 10].
        return contactDataSource.getContacts().map {
            it.filterNotNull().sortedByDescending { blinqContact ->
                blinqContact.creationTimestamp
            }

        }
    }

    override suspend fun saveContacts(cardUrl: String): Flow<BlinqContact?> {
       return contactDataSource.saveContacts(cardUrl)
    }




}
