/*
 * A cancellation payload with short and long reasons; platform defaults to "Android".
 */
package com.calvomex.blinq.models

data class BlinqPremiumCancellationReason(
        var user_id: String,
        var product_id: String,
        var platform: String = "Android",
        var reason_short: String,
        var reason_long: String,
        var timestamp_ms: Long
)
