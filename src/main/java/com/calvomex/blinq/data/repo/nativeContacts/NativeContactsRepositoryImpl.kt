/*
 * Passes contact reads, name searches and referral lookups straight to the native contact data
 * source; the only step added is the analytics event after a referral scan.
 */
package com.calvomex.blinq.data.repo.nativeContacts

import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.NativeContact
import com.calvomex.blinq.data.remote.dataSource.NativeContactDataSource
import com.calvomex.blinq.type.AnalyticsTrackEventName

class NativeContactsRepositoryImpl(
    private val nativeContactDataSource: NativeContactDataSource,
    private val analyticsTrackHelper: AnalyticsTrackHelper
) : NativeContactsRepository {

    override fun getContacts(): List<NativeContact> = nativeContactDataSource.getContacts()

    /** Tracks that the address book was scanned for referral links. */
    override fun scanForBlinqReferrals() {
        nativeContactDataSource.scanForBlinqReferrals()
        // Sent after the scan call returns, so an exception from the scan skips the event.
        analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.contactsbook_scanned)
    }

    override suspend fun retrieveBlinqReferrals() = nativeContactDataSource.retrieveBlinqReferrals()

    override fun searchByName(query: String): List<NativeContact> = nativeContactDataSource.searchContactsByName(query)
}
