/*
 * Lists the four kinds of image a card can carry.
 */
package com.calvomex.blinq.data.local

enum class CardImageType { COMPANY_LOGO, LOGO_IN_QR, PROFILE_PIC, COVER_PIC }
