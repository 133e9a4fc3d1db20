/*
 * Declares how contacts on the device are listed, searched by name and scanned for referrals.
 */
package com.calvomex.blinq.data.remote.dataSource

import com.calvomex.blinq.data.models.NativeContact

interface NativeContactDataSource {
    fun getContacts(): List<NativeContact>
    suspend fun retrieveBlinqReferrals()
    fun scanForBlinqReferrals(): List<String>

    fun searchContactsByName(query: String): List<NativeContact>
}
