/*
 * Exports a card to the device's contacts by opening the system insert-or-edit contact screen with
 * the card's fields already filled in. saveToAndroidContacts puts the full name, company and job
 * title on the intent as simple extras. It passes the remaining card fields, the note rows and an
 * optional compressed photo through ExportedCardBuilder, and the built row list becomes the DATA
 * extra. When blinqMessageEnabled is set, addBlinqMessage adds a notes extra and appends a website
 * row to that same list before it is attached.
 */
package com.calvomex.blinq.domain

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.ContactsContract
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.screen.blinqContacts.ContactCardViewModel
import com.calvomex.blinq.utilities.ImageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Android Contacts Integration
 *
 * Opens the device's contacts app to insert or edit a contact pre-filled with the card's data:
 * names, emails, phone numbers, urls, addresses, company, job title, profile picture and notes.
 * Adds Blinq branding when the card has the Blinq message enabled.
 */
suspend fun Context.saveToAndroidContacts(
    card: Card,
    bitmap: Bitmap?,
    notesList : List<ContactCardViewModel.NoteRow>?
) {
    // Everything below runs on the IO dispatcher, including image compression and startActivity,
    // and the function returns once startActivity has been called.
    withContext(Dispatchers.IO) {
        // ACTION_INSERT_OR_EDIT with the contact item type lets the user pick an existing contact
        // or create a new one. These three extras are simple insert fields, separate from the row
        // list attached later.
        val intent = Intent(Intent.ACTION_INSERT_OR_EDIT).apply {
            type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
            putExtra(ContactsContract.Intents.Insert.NAME, card.fullName)
            putExtra(ContactsContract.Intents.Insert.COMPANY, card.orgName)
            putExtra(ContactsContract.Intents.Insert.JOB_TITLE, card.jobTitle)
        }
        // Call order shapes the note text: the headline and pronouns are appended here, before any
        // card notes are appended below.
        val exportedCardBuilder = ExportedCardBuilder()
            .withPrefix(card.honorificPrefix)
            .withGivenName(card.firstName)
            .withMiddleName(card.middleName)
            .withFamilyName(card.lastName)
            .withSuffix(card.honorificSuffix)
            .withNickname(card.preferredName)
            .withEmails(card.emails.map {
                // A missing or non-String value or label becomes an empty string, so every list
                // entry still yields a row even when it is blank.
                ExportedCardArrayField(
                    it["value"] as? String ?: "",
                    it["label"] as? String ?: ""
                )
            })
            .withPhoneNumbers(card.phoneNumbers.map {
                ExportedCardArrayField(
                    it["value"] as? String ?: "",
                    it["label"] as? String ?: ""
                )
            })
            .withUrls(card.urls.map {
                ExportedCardArrayField(
                    it["value"] as? String ?: "",
                    it["label"] as? String ?: ""
                )
            })
            .withAddresses(card.addresses.map {
                ExportedCardArrayField(
                    it["value"] as? String ?: "",
                    it["label"] as? String ?: ""
                )
            })
            .withHeadline(card.headline)
            .withPronouns(card.pronouns)

        // A null list adds nothing. Notes are appended in list order, and withNote skips any note
        // whose content is empty.
        notesList?.let {
            for (note in it) {
                exportedCardBuilder.withNote(note.content, note.createdTimeStamp, it.indexOf(note) == it.size - 1)
            }
        }

        bitmap?.let {
            // If compression throws, the error is only logged and no photo row is added, so the
            // contact screen still opens without a picture.
            try {
                exportedCardBuilder.withProfilePic(ImageHelper.compressImage(it))
            } catch (e: Exception) {
                Timber.e("Image compression failed after 3 second $e")
            }
        }

        // There are always six name rows, since empty names are not skipped. A card with two
        // emails and no phones, urls, addresses, photo or note text yields eight rows.
        val data = exportedCardBuilder.build()
        // This runs before the DATA extra is set, so the website row it appends is in the attached
        // list. The returned list is the same object and is not needed here.
        if (card.blinqMessageEnabled) {
            addBlinqMessage(intent, data)
        }

        // The contacts app reads this extra as a list of data rows, each identified by its
        // MIMETYPE column.
        intent.putExtra(ContactsContract.Intents.Insert.DATA, data)
        startActivity(intent)
    }

}

/**
 * Adds the Blinq branding note to the intent and a website row pointing to the app download.
 */
private fun Context.addBlinqMessage(
    intent: Intent,
    data: ArrayList<ContentValues>
): ArrayList<ContentValues> {
    // The same download text goes inside the branding note and is also used as the website row's
    // URL value.
    val downloadAppMessage = getString(R.string.download_blinq_app)
    intent.putExtra(
        ContactsContract.Intents.Insert.NOTES,
        getString(R.string.blinq_branding_note, downloadAppMessage)
    )

    // TYPE_CUSTOM makes the contacts app show the branding label string instead of a built-in
    // website type name.
    val websiteRow = ContentValues()
    websiteRow.put(
        ContactsContract.Data.MIMETYPE,
        ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
    )
    websiteRow.put(
        ContactsContract.CommonDataKinds.Website.LABEL,
        getString(R.string.blinq_branding_label)
    )
    websiteRow.put(ContactsContract.CommonDataKinds.Website.URL, downloadAppMessage)
    websiteRow.put(
        ContactsContract.CommonDataKinds.Website.TYPE,
        ContactsContract.CommonDataKinds.Website.TYPE_CUSTOM
    )
    // The caller's list is changed in place; returning it only allows chaining.
    data.add(websiteRow)
    return data
}
