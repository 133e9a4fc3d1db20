/*
 * Renders a VCard2 as vCard 3.0 text, one property per line. N lists the family name then the
 * given name, while FN joins given then family. The company website and LinkedIn URL are grouped
 * URL entries, each with its label.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.models.VCard2

fun VCard2.encode(): String {
    return StringBuilder()
        .ln("BEGIN:VCARD")
        .ln("VERSION:3.0")
        .ln("N:" + this.familyName + ";" + this.givenName)
        .ln("FN:" + this.givenName + " " + this.familyName)
        .ln("X-MAIDENNAME:Scanned from the Blinq app")
        .ln("ORG:" + this.companyName)
        .ln("TITLE:" + this.jobTitle)
        .ln("EMAIL:" + this.emailAddress)
        .ln("TEL:" + this.phoneNumber)
        .ln("item1.URL;type=pref:" + this.companyWebsite)
        .ln("item1.X-ABLabel:company website")
        .ln("item2.URL;type=pref:" + this.linkedInUrl)
        .ln("item2.X-ABLabel:linkedin profile")
        .ln("END:VCARD")
        .toString()

}

/**
 * Appends str and one line break and returns the same builder, so the calls chain.
 */
private fun StringBuilder.ln(str: String): StringBuilder {
    return append(str).appendLine()
}
