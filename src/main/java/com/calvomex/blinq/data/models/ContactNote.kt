/*
 * Models a note that a user keeps on a contact. Snake_case keys map it to Firestore documents, and
 * Parcelable lets it pass between Android components. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them, and CREATOR hands each parcel to that constructor.
 */
package com.calvomex.blinq.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.calvomex.blinq.utilities.currentTimestamp
import com.calvomex.blinq.utilities.currentTimezone

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for mapping.
 * The timestamp and timezone defaults are evaluated anew for each instance built without them.
 */
data class ContactNote(
    @PropertyName("contact_note_id")
    @get:PropertyName("contact_note_id")
    val noteId: String = "",
    @PropertyName("contact_id")
    @get:PropertyName("contact_id")
    val contactId: String = "",
    @PropertyName("user_id")
    @get:PropertyName("user_id")
    val userId: String = "",
    @PropertyName("note")
    @get:PropertyName("note")
    val note: String = "",
    @PropertyName("is_invisible")
    @get:PropertyName("is_invisible")
    val isInvisible: Boolean = false,
    @PropertyName("create_timestamp")
    @get:PropertyName("create_timestamp")
    val createTimestamp: Long = currentTimestamp(),
    @PropertyName("create_timezone")
    @get:PropertyName("create_timezone")
    val createTimezone: String? = currentTimezone(),
    @PropertyName("update_timestamp")
    @get:PropertyName("update_timestamp")
    val updateTimestamp: Long = currentTimestamp(),
    @PropertyName("update_timezone")
    @get:PropertyName("update_timezone")
    val updateTimezone: String? = currentTimezone()
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is the form the Android
         * Parcelable machinery looks up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactNote> {
            override fun createFromParcel(parcel: Parcel) = ContactNote(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ContactNote>(size)
        }
    }

    /**
     * The first four strings are asserted non-null, so a null there throws; the two timezones may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noteId)
        parcel.writeString(contactId)
        parcel.writeString(userId)
        parcel.writeString(note)
        // The Boolean travels as an int, 1 or 0. On reading, any nonzero value becomes true.
        parcel.writeInt(if (isInvisible) 1 else 0)
        parcel.writeLong(createTimestamp)
        parcel.writeString(createTimezone)
        parcel.writeLong(updateTimestamp)
        parcel.writeString(updateTimezone)
    }

    override fun describeContents(): Int {
        return 0
    }

}
