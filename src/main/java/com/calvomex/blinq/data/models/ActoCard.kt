/*
 * Holds a contact card's profile fields.
 */
package com.calvomex.blinq.data.models

data class ActoCard(
    val id: String = "",
    var firstName: String? = null,
    var lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val companyName: String? = null,
    val jobTitle: String? = null,
    val profilePic: String? = null,
    val whereWeMetEnabled: Boolean = false
) {
    /**
     * Computed once at construction, so later firstName or lastName changes leave it stale.
     */
    val name = "${firstName ?: ""} ${lastName ?: ""}".trim()
}
