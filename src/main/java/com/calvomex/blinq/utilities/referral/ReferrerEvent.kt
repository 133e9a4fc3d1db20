/*
 * Maps onboarding events to the AppsFlyer event names ReferralHelperImpl sends.
 */
package com.calvomex.blinq.utilities.referral

internal enum class ReferrerEvent(val eventName: String) {
    ONBOARDING_COMPLETED("af_complete_registration"),
    START_TRIAL("af_start_trial");
}
