/*
 * Gives the Amplitude Experiment SDK the user to evaluate flags for, built anew on each getUser
 * call from the app version, the analytics anonymous id as device id, the signed-in uid (null when
 * nobody is signed in), the platform and a referral user property read from the referral worker.
 */
package com.calvomex.blinq.utilities

import com.amplitude.experiment.ExperimentUser
import com.amplitude.experiment.ExperimentUserProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.BuildConfig
import com.calvomex.blinq.analytics.ReferralAnalyticsWorker
import com.calvomex.blinq.data.models.AuthUser

class AmplitudeExperimentUserProvider(
    private val authUser: AuthUser,
    private val referralAnalyticsWorker: ReferralAnalyticsWorker
) : ExperimentUserProvider {
    override fun getUser(): ExperimentUser {
        return ExperimentUser.builder()
            .version(BuildConfig.VERSION_NAME)
            .deviceId(App.analytics.anonymousId())
            .userId(authUser.currentUser?.uid)
            .platform("Android")
            .userProperty("referred_via_blinq", referralAnalyticsWorker.bs)
            .build()
    }
}
