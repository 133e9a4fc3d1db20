/*
 * Holds string resource ids for one premium feature row, with optional free and premium labels.
 */
package com.calvomex.blinq.screen.paywall

import androidx.annotation.StringRes

data class BlinqPremiumFeatures(
    @StringRes val titleText: Int,
    @StringRes val subtitleText: Int,
    @StringRes val customFreeFeature : Int? = null,
    @StringRes val customPremiumFeature : Int? = null
)
