package com.calvomex.blinq.data.repo.appReview

import com.calvomex.blinq.data.models.AppReviewData
import com.calvomex.blinq.data.remote.dataSource.AppReviewDataSource
import com.calvomex.blinq.data.remote.dataSource.AppReviewRequestLog

/**
 * Prefs keep 0 for a time never recorded; it is handed on as null. The activation time is
 * recorded once, at the first activation.
 */
class AppReviewRepoImpl(
    private val appReviewDataSource: AppReviewDataSource,
    private val appReviewRequestLog: AppReviewRequestLog,
) : AppReviewRepo {

    override fun getAppReviewData(): AppReviewData = appReviewDataSource.getAppReviewRequestData().let {
        // takeIf turns the stored 0, or any negative value, into null, so callers test only for
        // null.
        it.copy(
            lastReviewRequestTime = it.lastReviewRequestTime?.takeIf { time -> time > 0 },
            userActivationTime = it.userActivationTime?.takeIf { time -> time > 0 }
        )
    }

    /**
     * Logs the previous request time, or null if none.
     */
    override fun setReviewRequestLog() = appReviewRequestLog.setReviewRequestLog(getAppReviewData().lastReviewRequestTime)

    override fun setAppReviewRequested() = appReviewDataSource.setAppReviewRequested()

    override fun setUserActivationTime() {
        // Only the first call writes; later calls leave the first activation time untouched.
        if (getAppReviewData().userActivationTime == null) appReviewDataSource.setUserActivationTime()
    }
}
