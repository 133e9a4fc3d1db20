package com.calvomex.blinq.data.repo.appReview

import com.calvomex.blinq.data.models.AppReviewData

/**
 * What the in-app review decision reads, and the records it leaves.
 */
interface AppReviewRepo {
    fun getAppReviewData(): AppReviewData
    fun setReviewRequestLog()
    fun setAppReviewRequested()
    /**
     * Called at each activation; only the first time is kept.
     */
    fun setUserActivationTime()
}
