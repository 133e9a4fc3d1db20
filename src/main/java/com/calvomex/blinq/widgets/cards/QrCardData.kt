/*
 * Immutable set of the fields needed to draw one card and its QR code in the widget; the logo and
 * profile images may be absent.
 */
package com.calvomex.blinq.widgets.cards

data class QrCardData(
    val cardId: String,
    val shouldShowQRLogo: Boolean,
    val cardColor: String,
    val logoInQrCode: String?,
    val sharableLink: String,
    val firstName: String,
    val lastName: String,
    val jobTitle: String,
    val companyName: String,
    val cardTitle: String,
    val profileImage: String?,
    val logoImage: String?
)
