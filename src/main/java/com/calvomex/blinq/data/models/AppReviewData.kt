/*
 * Groups review-request version, timing and card-share count values together.
 */
package com.calvomex.blinq.data.models

data class AppReviewData(
    val reviewRequestedVersion: String?,
    val lastReviewRequestTime: Long?,
    val userActivationTime: Long?,
    val numberOfTimesUserSharedCard: Int
)
