/*
 * Holds a feature's title, description, flags and free and premium counts; all have defaults, so
 * it can be built without arguments.
 */
package com.calvomex.blinq.models

data class FeatureCell(var titleText: String? = null, var descriptionText: String? = null,
                       var isBoolFeature: Boolean = false, var isFreeFeature: Boolean = false,
                       var isPremiumFeature: Boolean = false, var freeNumber: Int? = 0, var premiumNumber: Int? = 0)
