package com.calvomex.blinq

import java.net.URLDecoder

/**
 * Fills only empty card fields, so values the user already entered are never overwritten; null
 * inputs leave the field as it is.
 */
fun SignupInfo.applyToActoCard() {
    val actoCard = prefs.actoCard
    if (actoCard.firstName.isEmpty() && firstName != null) {
        actoCard.firstName = decodeUrl(firstName)
    }
    if (actoCard.lastName.isEmpty() && lastName != null) {
        actoCard.lastName = decodeUrl(lastName)
    }
    if (actoCard.emails.isEmpty() && email != null) {
        actoCard.setEmails(email, null)
    }
    if (actoCard.phoneNumbers.isEmpty() && phoneNumber != null) {
        actoCard.setPhoneNumbers(decodePhoneNumber(phoneNumber), null, null)
    }
    if (actoCard.orgName.isEmpty() && orgName != null) {
        actoCard.orgName = decodeUrl(orgName)
    }
    if (actoCard.jobTitle.isEmpty() && jobTitle != null) {
        actoCard.jobTitle = decodeUrl(jobTitle)
    }
    // Writes the card back to prefs, since the edits above change only the local copy.
    prefs.actoCard = actoCard
}

/**
 * Throws IllegalArgumentException on a malformed percent escape such as "%zz".
 */
fun decodeUrl(urlEncodedString: String): String {
    return URLDecoder.decode(urlEncodedString, "UTF-8")
}

fun decodePhoneNumber(phoneNumber: String): String {
    // URLDecoder turns a literal "+" into a space, so a leading "+" is kept aside
    // and re-added after decoding the rest of the number.
    if (phoneNumber.isNotEmpty() && phoneNumber[0] == '+') {
        val phoneNumberSubstring = phoneNumber.substring(1)
        return "+" + decodeUrl(phoneNumberSubstring)
    }
    return decodeUrl(phoneNumber)
}
