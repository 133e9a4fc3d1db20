/*
 * Holds one contact's data; id and names are required, while image URL, color text, timestamp,
 * phone and email may be null.
 */
package com.calvomex.blinq.widgets.contacts

data class WidgetContactItem (
    val contactId: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
    val backgroundColor: String?,
    val creationTimestamp: Double?,
    val phoneNumber: String?,
    val email: String?
)
