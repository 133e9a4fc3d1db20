/*
 * Describes one feature row comparing free and premium tiers, either as flags or as counts
 * (defaults 2 and 5).
 */
package com.calvomex.blinq.data.models

data class FeatureCell(
    var titleText: String,
    var descriptionText: String,
    var isBoolFeature: Boolean = false,
    var isFreeFeature: Boolean = false,
    var isPremiumFeature: Boolean = false,
    var freeNumber: Int = 2,
    var premiumNumber: Int = 5
)
