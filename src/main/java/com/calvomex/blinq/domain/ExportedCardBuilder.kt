/*
 * Collects contact data rows for an Android contacts insert intent, one ContentValues per field,
 * each tagged with the ContactsContract MIMETYPE of its data kind. The with methods return the
 * same builder for chaining and append rows to per-kind lists. Headline, pronoun and note text is
 * instead concatenated into one string, and the photo fills one shared row. build flattens
 * everything in a fixed kind order, so the order of with calls matters only within a kind and for
 * the note text. Nothing is reset by build, so a later call returns the same rows plus anything
 * added since.
 */
package com.calvomex.blinq.domain

import android.content.ContentValues
import android.provider.ContactsContract
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.NotesHandler

class ExportedCardBuilder {
    /**
     * Holds both the structured-name rows and the nickname row. Each name setter adds its own row
     * instead of filling one shared row.
     */
    private var names: List<ContentValues> = listOf()
    private var emails: List<ContentValues> = listOf()
    private var phoneNumbers: List<ContentValues> = listOf()
    private var urls: List<ContentValues> = listOf()
    private var addresses: List<ContentValues> = listOf()
    /**
     * Accumulates headline, pronoun and note text in call order; a note row is emitted only if
     * this ends up non-empty.
     */
    private var note: String= ""
    /**
     * A shared row that stays empty until withProfilePic fills it; calling that method again
     * overwrites the same keys.
     */
    private val profilePic: ContentValues = ContentValues()

    /**
     * Appends even when familyName is empty, so a blank card still produces this row.
     */
    fun withFamilyName(familyName: String): ExportedCardBuilder {
        val nameRow = ContentValues()
        nameRow.put(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
        )
        nameRow.put(
            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
            familyName
        )
        // The list is immutable, and + builds a new one, so rows keep the order in which the
        // setters were called.
        names = names + nameRow
        return this
    }

    fun withGivenName(givenName: String): ExportedCardBuilder {
        val nameRow = ContentValues()
        nameRow.put(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
        )
        nameRow.put(
            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
            givenName
        )
        names = names + nameRow
        return this
    }

    fun withMiddleName(middleName: String): ExportedCardBuilder {
        val nameRow = ContentValues()
        nameRow.put(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
        )
        nameRow.put(
            ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
            middleName
        )
        names = names + nameRow
        return this
    }

    fun withPrefix(prefix: String): ExportedCardBuilder {
        val nameRow = ContentValues()
        nameRow.put(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
        )
        nameRow.put(
            ContactsContract.CommonDataKinds.StructuredName.PREFIX,
            prefix
        )
        names = names + nameRow
        return this
    }

    fun withSuffix(suffix: String): ExportedCardBuilder {
        val nameRow = ContentValues()
        nameRow.put(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
        )
        nameRow.put(
            ContactsContract.CommonDataKinds.StructuredName.SUFFIX,
            suffix
        )
        names = names + nameRow
        return this
    }

    /**
     * Uses the Nickname kind instead of StructuredName, but the row is stored with the names, so
     * build emits it among them.
     */
    fun withNickname(nickname: String): ExportedCardBuilder {
        val nameRow = ContentValues()
        nameRow.put(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE
        )
        nameRow.put(
            ContactsContract.CommonDataKinds.Nickname.NAME,
            nickname
        )
        names = names + nameRow
        return this
    }

    /**
     * Adds one row per entry, in list order, typed TYPE_CUSTOM so the entry's label text is what
     * the contacts app shows.
     */
    fun withEmails(emails: List<ExportedCardArrayField>): ExportedCardBuilder {
        emails.forEach {
            val emailRow = ContentValues()
            emailRow.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
            )

            emailRow.put(ContactsContract.CommonDataKinds.Email.ADDRESS, it.value)
            emailRow.put(
                ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM
            )
            emailRow.put(
                ContactsContract.CommonDataKinds.Email.LABEL,
                it.label
            )
            // Qualified because the parameter named emails shadows the property; an unqualified
            // emails would refer to the parameter.
            this@ExportedCardBuilder.emails = this@ExportedCardBuilder.emails + emailRow
        }

        return this
    }

    /**
     * Follows the same per-entry pattern as withEmails: one row per entry, carrying that entry's
     * value and label.
     */
    fun withPhoneNumbers(phoneNumbers: List<ExportedCardArrayField>): ExportedCardBuilder {
        phoneNumbers.forEach {
            val phoneRow = ContentValues()
            phoneRow.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
            )

            phoneRow.put(ContactsContract.CommonDataKinds.Phone.NUMBER, it.value)
            phoneRow.put(
                ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM
            )
            phoneRow.put(ContactsContract.CommonDataKinds.Phone.LABEL, it.label)
            this@ExportedCardBuilder.phoneNumbers = this@ExportedCardBuilder.phoneNumbers + phoneRow
        }
        return this
    }

    fun withUrls(urls: List<ExportedCardArrayField>): ExportedCardBuilder {
        urls.forEach {
            val urlRow = ContentValues()
            urlRow.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
            )

            urlRow.put(ContactsContract.CommonDataKinds.Website.URL, it.value)
            urlRow.put(
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM
            )
            urlRow.put(ContactsContract.CommonDataKinds.Phone.LABEL, it.label)
            this@ExportedCardBuilder.urls = this@ExportedCardBuilder.urls + urlRow
        }
        return this
    }

    /**
     * Each address is stored as one formatted string, with no separate street, city or postcode
     * columns.
     */
    fun withAddresses(addresses: List<ExportedCardArrayField>): ExportedCardBuilder {
        addresses.forEach {
            val addressRow = ContentValues()
            addressRow.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
            )
            addressRow.put(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, it.value)
            addressRow.put(
                ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                ContactsContract.CommonDataKinds.StructuredPostal.TYPE_CUSTOM
            )
            addressRow.put(
                ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
                it.label
            )
            this@ExportedCardBuilder.addresses = this@ExportedCardBuilder.addresses + addressRow
        }
        return this
    }

    /**
     * Appends fixed branding text on a new line. Unlike the other setters it returns nothing, so
     * it cannot be chained.
     */
    fun withBlinqBrandingNote(){
         note += "\nThis contact was shared using Blinq. Download the app to receive digital business cards from anyone, anywhere."
    }

    /**
     * Empty content adds nothing, not even the date. Otherwise it appends a newline, then the
     * converted date plus a newline if one was returned, then the content with no trailing
     * newline. For example, note "\nHeadline: CEO\n" with date text D and content "Call back"
     * becomes "\nHeadline: CEO\n\nD\nCall back".
     */
    fun withNote(content: String, timestamp: Long, closure: Boolean = false): ExportedCardBuilder {
        if(content.isEmpty()) return this
        val dateTimeString = NotesHandler.getTimeConverted(timestamp)
        note += "\n"
        if(!dateTimeString.isNullOrEmpty()){
            note += "$dateTimeString\n"
        }
        note += "$content"
        return this
    }

    /**
     * Skipped when empty. Otherwise it appends a newline, then "Goes by" with the pronouns and a
     * trailing newline, so she/her adds "\nGoes by she/her\n".
     */
    fun withPronouns(pronouns: String): ExportedCardBuilder {
        if(pronouns.isEmpty()) return this
        note += "\n"
        note += "Goes by $pronouns\n"
        return this
    }

    /**
     * Same shape as withPronouns: empty input is ignored, otherwise a newline and a Headline line
     * with its own trailing newline are appended.
     */
    fun withHeadline(headline: String): ExportedCardBuilder {
        if(headline.isEmpty()) return this
        note += "\n"
        note += "Headline: $headline\n"
        return this
    }

    /**
     * The MIMETYPE key is always set here, so even a null picture leaves the row non-empty and
     * build will include it.
     */
    fun withProfilePic(profilePicture: ByteArray?) : ExportedCardBuilder{
        this.profilePic.put(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
        )
        this.profilePic.put(
            ContactsContract.CommonDataKinds.Photo.PHOTO,
            profilePicture
        )
        return this
    }

    /**
     * Row order is names, emails, phones, urls, addresses, photo, then note. A note row is added only if
     * some text was appended.
     */
    fun build(): ArrayList<ContentValues> {
        // A new list is made on each call, but it holds the same ContentValues objects the builder
        // keeps, so changing a built row also changes later builds.
        val vCard: ArrayList<ContentValues> = arrayListOf()

        if(names.isNotEmpty()) vCard.addAll(names)
        if(emails.isNotEmpty()) vCard.addAll(emails)
        if(phoneNumbers.isNotEmpty()) vCard.addAll(phoneNumbers)
        if(urls.isNotEmpty()) vCard.addAll(urls)
        if(addresses.isNotEmpty()) vCard.addAll(addresses)
        // size() is above zero only after withProfilePic has run.
        if(this.profilePic.size() > 0) vCard.add(this.profilePic)
        // Headline, pronoun and note text all end up in this single row.
        if(note.isNotEmpty()){
            val noteRow = ContentValues()
            noteRow.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
            )

            noteRow.put(ContactsContract.CommonDataKinds.Note.NOTE, note)
            vCard.add(noteRow)
        }

        return vCard
    }
}
