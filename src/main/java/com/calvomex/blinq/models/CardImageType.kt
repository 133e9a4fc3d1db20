/*
 * Three card image kinds: company logo, logo in QR, and profile picture.
 */
package com.calvomex.blinq.models

enum class CardImageType() {
    COMPANY_LOGO,
    LOGO_IN_QR,
    PROFILE_PIC
}
