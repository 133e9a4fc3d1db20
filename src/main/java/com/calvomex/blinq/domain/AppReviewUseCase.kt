package com.calvomex.blinq.domain

import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.repo.appReview.AppReviewRepo
import com.calvomex.blinq.utilities.BlinqBuildConfig
import com.calvomex.blinq.utilities.currentTimestamp
import timber.log.Timber
import javax.inject.Inject

class AppReviewUseCase @Inject constructor(
    private val appReviewRepo: AppReviewRepo,
    val analyticsTrackHelper: AnalyticsTrackHelper
) {
    val minNumberOfUserCardSharesForReview = 3
    /**
     * 86,400,000 ms per day; it is an Int, so 7 days gives 604,800,000, well within Int range.
     */
    val oneDayInMs = 1000 * 60 * 60 * 24
    val daysBetweenReviewRequests = 7
    val daysBetweenActivationAndReview = 7
    val timeBetweenReviewRequests =
        daysBetweenReviewRequests * oneDayInMs

    val timeBetweenActivationAndReview =
        daysBetweenActivationAndReview * oneDayInMs

    fun shouldAskForReview(): Boolean {
        val appReviewData = appReviewRepo.getAppReviewData()
        
        // Only ask for review once per specific version.
        // If the user has already been asked for review in this version, do not ask again.
        val reviewDataVersion = appReviewData.reviewRequestedVersion
        val appVersion = BlinqBuildConfig.versionName
        // A null or blank stored version counts as never asked; any other stored version only
        // needs to differ from the current one, not be older.
        val isFirstTimeRequestInThisVersion = reviewDataVersion.isNullOrEmpty() || (reviewDataVersion != appVersion)

        // It has been {timeBetweenReviewRequests} time since user was asked for review.
        val lastReviewRequestTime = appReviewData.lastReviewRequestTime
        // A user never asked before has a null time and fails this check, so without enough shares
        // they are never asked.
        val userHasNotBeenRequestedForLongTime = lastReviewRequestTime != null &&
                currentTimestamp() - lastReviewRequestTime > timeBetweenReviewRequests

        // It has been {timeBetweenActivationAndReview} time since user was activated.
        val userActivationTime = appReviewData.userActivationTime
        // With no recorded activation time this is false, so only the card-share count can trigger
        // a request.
        val timeHasPassedSinceUserWasActivated = userActivationTime != null &&
                currentTimestamp() - userActivationTime > timeBetweenActivationAndReview

        // User has shared their cards at least minNumberOfUserCardSharesForReview times
        val userHasEnoughNumberOfCardShares =
            appReviewData.numberOfTimesUserSharedCard >= minNumberOfUserCardSharesForReview

        // Three shares alone are enough and bypass both time checks; the version check always
        // applies.
        val shouldAsk = isFirstTimeRequestInThisVersion &&
                ((userHasNotBeenRequestedForLongTime && timeHasPassedSinceUserWasActivated)
                        || userHasEnoughNumberOfCardShares)

        Timber.tag("AppReview").d("Should ask for review logic returned $shouldAsk")

        if (shouldAsk) {
            // Tracked before reviewAsked is called, so this event fires on every true result, even
            // if the caller never shows the prompt.
            analyticsTrackHelper.sendCustomAnalytics(
                eventName = "app_review_requested",
                properties = mapOf(
                    "FirstTimeRequestInThisVersion" to isFirstTimeRequestInThisVersion.toString(),
                    "UserHasNotBeenRequestedForLongTime" to userHasNotBeenRequestedForLongTime.toString(),
                    "TimeHasPassedSinceUserWasActivated" to timeHasPassedSinceUserWasActivated.toString()
                )
            )
        }

        return shouldAsk
    }

    /**
     * Call after the prompt is shown, so the next check sees this version and the new request
     * time.
     */
    fun reviewAsked() {
        // Set the review request log and update the flag when the review is asked.
        Timber.tag("AppReview").d("ReviewRequested log and appReviewRequest set")
        appReviewRepo.setReviewRequestLog()
        appReviewRepo.setAppReviewRequested()
    }

    fun userActivated() {
        appReviewRepo.setUserActivationTime()
    }
}
