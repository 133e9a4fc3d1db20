/*
 * Implements ReferralHelper on the injected AppsFlyer instance, logging events against the
 * Application context with names from ReferrerEvent.
 */
package com.calvomex.blinq.utilities.referral

import android.app.Activity
import android.app.Application
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject

class ReferralHelperImpl @Inject constructor(
    private val appsFlyer: AppsFlyerLib,
    private val application: Application
) : ReferralHelper {

    override fun sendReferralData(activity: Activity) {
        // Hands the activity to AppsFlyer's push-notification attribution.
        appsFlyer.sendPushNotificationData(activity)
    }

    override fun trackOnboardingCompleted() {
        appsFlyer.logEvent(application, ReferrerEvent.ONBOARDING_COMPLETED.eventName, null)
    }

    /**
     * The period string is sent unchanged as the quantity parameter.
     */
    override fun trackOnboardingStartTrial(period: String) {
        appsFlyer.logEvent(
            application,
            ReferrerEvent.START_TRIAL.eventName,
            mapOf("quantity" to period)
        )
    }
}
