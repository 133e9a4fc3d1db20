/*
 * Reads and writes app-review request state through the injected Prefs. The getter reads four
 * stored values and returns them as one AppReviewData. The two setters write back into the same
 * Prefs keys, so later reads reflect them.
 */
package com.calvomex.blinq.data.remote.dataSource

import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.AppReviewData
import com.calvomex.blinq.utilities.BlinqBuildConfig

import javax.inject.Inject

class AppReviewDataSourceImpl @Inject constructor(private val prefs: Prefs) : AppReviewDataSource {

    /**
     * Each value is a separate Prefs read, so the result is a snapshot taken at call time. The
     * values are passed by position, in the order of AppReviewData's constructor.
     */
    override fun getAppReviewRequestData(): AppReviewData {
        val lastReviewRequestAppVersion = prefs.getLastReviewRequestAppVersion()
        val lastTimeReviewRequested = prefs.getLastTimeReviewRequested()
        val timeUserWasActivated = prefs.getTimeUserWasActivated()
        val numberOfTimesUserSharedCard = prefs.getNumberOfTimesUserSharedCard()
        return AppReviewData(
            lastReviewRequestAppVersion,
            lastTimeReviewRequested,
            timeUserWasActivated,
            numberOfTimesUserSharedCard
        )
    }

    /**
     * Marks a review as requested now and records the current app version it was requested under.
     */
    override fun setAppReviewRequested() {
        prefs.setLastTimeReviewRequested(true)
        // The version is read from BlinqBuildConfig.versionName at the moment of the call.
        prefs.setLastReviewRequestAppVersion(BlinqBuildConfig.versionName)
    }

    override fun setUserActivationTime() {
        // Only the true flag is passed here; Prefs decides what value gets stored.
        prefs.setTimeUserWasActivated(true)
    }
}
