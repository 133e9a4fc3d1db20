/*
 * Holds the state for the marketing consent step: the user's chosen email preference and the fixed
 * list of feature rows shown on screen. The fragment reads the list to build its adapter. It
 * writes the preference through setMarketingPref when a button is tapped.
 */
package com.calvomex.blinq.screen.marketingConsent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvomex.blinq.R
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum

class MarketingConsentViewModel : ViewModel() {

    /**
     * This holds no value until setMarketingPref is called, so observers receive nothing before a
     * button press.
     */
    val userMarketingPreference = MutableLiveData<UserMarketingPreferencesEmailValueEnum>()

    /**
     * The order here is the row order on screen. Five entries produce five rows.
     */
    val marketingConsentFeatureList = arrayListOf(
        MarketingConsentValues(
            R.string.marketing_consent_whats_new_title,
            R.string.marketing_consent_whats_new_message,
            R.drawable.sparkles_regular
        ),
        MarketingConsentValues(
            R.string.marketing_consent_missed_title,
            R.string.marketing_consent_missed_message,
            R.drawable.gift_regular
        ), MarketingConsentValues(
            R.string.marketing_consent_recommendation_title,
            R.string.marketing_consent_recommendation_message,
            R.drawable.lightbulb_regular
        ), MarketingConsentValues(
            R.string.marketing_consent_achievements_title,
            R.string.marketing_consent_achievements_message,
            R.drawable.medal_regular
        ), MarketingConsentValues(
            R.string.marketing_consent_deals_title,
            R.string.marketing_consent_deals_message,
            R.drawable.tag_regular
        )
    )

    /**
     * All three fields are resource ids, two strings and one drawable. The adapter resolves them
     * at bind time.
     */
    data class MarketingConsentValues(
        val featureTitle: Int,
        val featureMessage: Int,
        val featureIcon: Int
    )

    fun setMarketingPref(marketingPref: UserMarketingPreferencesEmailValueEnum) {
        // Because this assigns value directly, it must run on the main thread, as the click
        // listeners do.
        userMarketingPreference.value = marketingPref
    }

}
