/*
 * Records why a user cancelled premium, with product, platform and millisecond timestamp.
 */
package com.calvomex.blinq.data.models

data class BlinqPremiumCancellationReason(
    var user_id: String,
    var product_id: String,
    var platform: String = "Android",
    var reason_short: String,
    var reason_long: String,
    var timestamp_ms: Long,
)
