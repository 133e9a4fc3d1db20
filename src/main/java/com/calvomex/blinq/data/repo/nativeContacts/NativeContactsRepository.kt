/*
 * Contract for reading device contacts, searching them by name and finding Blinq referrals.
 */
package com.calvomex.blinq.data.repo.nativeContacts

import com.calvomex.blinq.data.models.NativeContact

interface NativeContactsRepository {
    fun getContacts() : List<NativeContact>
    fun scanForBlinqReferrals()
    suspend fun retrieveBlinqReferrals()
    fun searchByName(query: String) : List<NativeContact>
}
