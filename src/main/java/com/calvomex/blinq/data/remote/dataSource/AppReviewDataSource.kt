/*
 * Declares how stored app-review state is read, and how review requests and user activation are
 * recorded.
 */
package com.calvomex.blinq.data.remote.dataSource

import com.calvomex.blinq.data.models.AppReviewData

interface AppReviewDataSource {
    fun getAppReviewRequestData(): AppReviewData
    fun setAppReviewRequested()
    fun setUserActivationTime()
}
