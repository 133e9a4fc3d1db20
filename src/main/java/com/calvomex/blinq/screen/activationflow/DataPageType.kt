package com.calvomex.blinq.screen.activationflow

/**
 * Enum class representing different types of data pages in an activation flow.
 *
 * - [DefaultWelcomePage]: Represents the default welcome page.
 * - [NfcWelcomePage]: Represents the welcome page specific to NFC (Near Field Communication).
 */
enum class DataPageType {
    /**
     * Represents the default welcome page.
     */
    DefaultWelcomePage,

    /**
     * Represents the welcome page specific to NFC (Near Field Communication).
     */
    NfcWelcomePage
}
