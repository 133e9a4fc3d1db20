/*
 * Abstraction over attribution tracking: pushing referral data and logging onboarding milestones.
 */
package com.calvomex.blinq.utilities.referral

import android.app.Activity

interface ReferralHelper {
    fun sendReferralData(activity: Activity)
    fun trackOnboardingCompleted()
    fun trackOnboardingStartTrial(period: String)
}
