/*
 * Reads the device's contacts through the ContentResolver and builds NativeContact objects from
 * them. It also scans contact notes for links built from the domain_link string resource.
 * getContacts and searchContactsByName both go through fetchContacts, which runs three extra Data
 * queries for each contact that has a phone number. retrieveBlinqReferrals passes each link found
 * by scanForBlinqReferrals to AddContactHandler concurrently.
 */
package com.calvomex.blinq.data.remote.dataSource

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.NativeContact
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.AddContactHandler
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

class NativeContactDataSourceImpl @Inject constructor(
    private val context: Context
) : NativeContactDataSource {

    /**
     * Passing no selection lists every contact, but fetchContacts still keeps only rows whose
     * HAS_PHONE_NUMBER is 1.
     */
    override fun getContacts(): List<NativeContact> {
        return fetchContacts(null, null)
    }

    /**
     * Adds one string per matching note row, in cursor order, so a contact with two such notes
     * yields two entries.
     */
    override fun scanForBlinqReferrals(): List<String> {
        val contentResolver = context.contentResolver

        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Note.CONTACT_ID,
            ContactsContract.CommonDataKinds.Note.NOTE
        )

        // The MIMETYPE test limits the Data rows to notes, because NOTE names a generic data
        // column that other kinds of data also use.
        val selection =
            "${ContactsContract.CommonDataKinds.Note.NOTE} LIKE ? AND ${ContactsContract.Data.MIMETYPE} = ?"
        // The % on both sides makes this a substring test, e.g. a note reading "see
        // <domain_link>/ab12 soon" qualifies.
        val selectionArgs = arrayOf(
            "%${context.getString(R.string.domain_link)}%",
            ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
        )

        val cursor = contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )

        val referralResults = mutableListOf<String>()

        cursor?.use { _cursor ->
            while (_cursor.moveToNext()) {

                val noteIndex =
                    _cursor.getColumnIndex(ContactsContract.CommonDataKinds.Note.NOTE)

                val note = _cursor.getString(noteIndex)

                // Captures the alphanumeric path after the domain link, so "<domain_link>/ab12-x"
                // matches as "<domain_link>/ab12". find takes only the first such link in a note.
                val regex = Regex(context.getString(R.string.domain_link) + "/([a-zA-Z0-9]+)")

                // Whole matched link, or empty when the note holds no referral path
                val groupValue = regex.find(note)?.value ?: ""

                referralResults.add(groupValue)
            }
        }
        cursor?.close()

        return referralResults
    }

    /**
     * Runs each link in its own async child and only logs the callback's response and error.
     * Because of coroutineScope and awaitAll, this returns only after every child finishes. An
     * exception in one child cancels the others and is rethrown.
     */
    override suspend fun retrieveBlinqReferrals() {
        val referral = scanForBlinqReferrals()

        coroutineScope {
            referral.map { link ->
                async {
                    AddContactHandler.addContactHandler.call(link) { error, response ->
                        Timber.d("retrieveBlinqReferrals_contactId: ${response?.contact?.contactId}")
                        Timber.e("retrieveBlinqReferrals_error: ${error?.status}")
                    }
                }
            }.awaitAll()
        }
    }

    /**
     * The query is lowercased and wrapped in %, so "Ana" becomes "%ana%" and matches any display
     * name containing it.
     */
    override fun searchContactsByName(query: String): List<NativeContact> {
        val selection = ContactsContract.Contacts.DISPLAY_NAME + " LIKE ? AND " +
                ContactsContract.Contacts.HAS_PHONE_NUMBER + " = 1"
        val selectionArgs = arrayOf("%${query.lowercase()}%")

        return fetchContacts(selection, selectionArgs)
    }

    private fun fetchContacts(selection: String?, selectionArgs: Array<String>?): List<NativeContact> {
        val contacts = mutableListOf<NativeContact>()
        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
        )

        val contentResolver = context.contentResolver
        val cursor = contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )

        // Each row flagged with a phone number costs three more queries, so listing N such
        // contacts issues 1 + 3N provider queries. Rows without the flag are never added.
        cursor?.use { _cursor ->
            while (_cursor.moveToNext()) {
                val idIndex = _cursor.getColumnIndex(ContactsContract.Contacts._ID)
                val nameIndex =
                    _cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                val hasPhoneNumberIndex =
                    _cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)

                val contactId = _cursor.getString(idIndex)
                val name = _cursor.getString(nameIndex)

                if (_cursor.getInt(hasPhoneNumberIndex) == 1) {
                    val phoneNumbers = fetchPhoneNumbers(contentResolver, contactId)
                    val photo = fetchPhotoUri(contentResolver, contactId)
                    val company = fetchCompanyInfo(contentResolver, contactId)

                    contacts.add(
                        NativeContact(
                            name = name,
                            numbers = phoneNumbers,
                            photo = photo,
                            id = contactId,
                            companyInfo = company
                        )
                    )
                }
            }
        }
        cursor?.close()

        return contacts
    }

    /**
     * Returns the contact's organization COMPANY, or null when there is no such row. With several
     * rows, the loop overwrites, so the last one read wins.
     */
    private fun fetchCompanyInfo(contentResolver: ContentResolver, contactId: String): String? {
        var companyName: String? = null

        val companyCursor = contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Organization.COMPANY),
            "${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?",
            arrayOf(contactId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE),
            null
        )

        companyCursor?.use {
            while (it.moveToNext()) {
                val companyNameIndex =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY)
                companyName = it.getString(companyNameIndex)
            }
        }
        companyCursor?.close()

        return companyName
    }

    /**
     * Collects every number in provider order, duplicates included. The list is empty when there
     * are no phone rows or no cursor.
     */
    private fun fetchPhoneNumbers(
        contentResolver: ContentResolver,
        contactId: String
    ): List<String> {
        val phoneNumbers = mutableListOf<String>()
        val phonesCursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
            arrayOf(contactId),
            null
        )

        phonesCursor?.use {
            while (it.moveToNext()) {
                val phoneNumberIndex =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val phoneNumber = it.getString(phoneNumberIndex)
                phoneNumbers.add(phoneNumber)
            }
        }
        phonesCursor?.close()

        return phoneNumbers
    }

    /**
     * Reads only the first photo row. Returns null when there is no row, no cursor, or a null
     * column value.
     */
    private fun fetchPhotoUri(contentResolver: ContentResolver, contactId: String): String? {
        val photoUriCursor = contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Photo.PHOTO_URI),
            "${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?",
            arrayOf(contactId, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE),
            null
        )

        val photoUri = photoUriCursor?.use {
            if (it.moveToNext()) {
                val photoUriIndex =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO_URI)
                it.getString(photoUriIndex)
            } else {
                null
            }
        }
        photoUriCursor?.close()

        return photoUri
    }
}
