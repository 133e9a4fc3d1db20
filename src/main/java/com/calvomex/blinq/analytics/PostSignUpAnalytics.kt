/*
 * Tracks the onboarding card preview and edit steps after sign-up. The two screens are reported as
 * screen views in the cards area. The preview's done and not-now buttons are reported as track
 * events with no properties.
 */
package com.calvomex.blinq.analytics

import android.content.Context
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.type.AnalyticsTrackEventName

class PostSignUpAnalytics(private val context: Context) {
    /**
     * Both helpers are made once per instance, so the screen helper's stored user ids carry across
     * these calls.
     */
    private val analyticsScreenHelper = AnalyticsScreenHelper(context)
    private val analyticsTrackHelper = AnalyticsTrackHelper(context)
    /*
     Editcard Screens
     */
    fun trackCardPreviewScreen() {
        analyticsScreenHelper.sendAnalytics(AnalyticsScreenName.Onboarding_previewcard, AnalyticsAreaName.cards)
    }

    fun trackEditCardScreen() {
        analyticsScreenHelper.sendAnalytics(AnalyticsScreenName.Onboarding_editcard, AnalyticsAreaName.cards)
    }

    fun trackPreviewCardDoneButtonClicked() {
        // No properties are passed, so only the event fields are sent.
        analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.onboarding_previewcard_done_clicked)
    }
    fun trackPreviewCardNotNowButtonClicked() {
        analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.onboarding_previewcard_notnow_clicked)
    }
}
