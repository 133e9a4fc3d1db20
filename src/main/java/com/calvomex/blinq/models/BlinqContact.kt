/*
 * A Gson-mapped contact record that pairs a card and its ids with where and when the contact was
 * met. The SerializedName keys bind snake_case JSON fields, while card has no annotation and so
 * uses its property name.
 */
package com.calvomex.blinq.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

class BlinqContact(
        @SerializedName("card_id") var cardId: String,
        @SerializedName("card_edit_id") var cardEditId: String?,
        @SerializedName("contact_id") var contactId: String,
        @SerializedName("is_invisible") var isInvisible: Boolean? = false,
        @SerializedName("location") var whereWeMet: String?,
        @SerializedName("creation_timestamp_ms") var creationTimestamp: Double?,
        var card: Card,
        @SerializedName("org_ids") var orgIds: ArrayList<String>?
) : Serializable {

    // getShortDate() -> "Sun, 22 Dec 2019"
    fun getShortDate(ts: Long): String {
        // Only the ts argument is used, not creationTimestamp. The calendar takes the device's
        // default locale and time zone.
        val cal: Calendar = Calendar.getInstance(Locale.getDefault())
        cal.timeInMillis = ts
        return android.text.format.DateFormat.format("E, dd MMM yyyy", cal).toString()
    }
}
