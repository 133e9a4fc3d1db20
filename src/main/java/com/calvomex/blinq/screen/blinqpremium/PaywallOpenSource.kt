/*
 * Enumerates the places a paywall can be opened from, each with a fixed string value, plus a
 * shared "open_source" key constant.
 */
package com.calvomex.blinq.screen.blinqpremium

/**
 * The strings differ from the constant names, e.g. CustomColor carries "customBackgroundColor".
 */
enum class PaywallOpenSource(val openSourceValue: String) {
    LogoInQrCode("displayLogoInQR"),
    BlinqBranding("disableBlinqBranding"),
    Onboarding("onboarding"),
    CustomColor("customBackgroundColor"),
    SessionContinuityLogin("sessionContinuityLogin"),
    AppMenu("appMenu"),
    AddCard("addCard"),
    CardLock("cardLock"),

    SendTextViaBlinq("sendTextViaBlinq"),
    SendEmailViaBlinq("sendEmailViaBlinq"),
    ContactSettingsAutoSync("contactSettingsAutoSync"),
    NFCPairingPostOnBoarding("nfcPairingPostOnboarding")
}
const val OPEN_SOURCE = "open_source"
