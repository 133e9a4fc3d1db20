package com.calvomex.blinq.data.remote.dataSource

/**
 * Declares how one review request is logged, given an optional time of the last request.
 */
interface AppReviewRequestLog {
    fun setReviewRequestLog(lastRequestTime: Long?)
}
