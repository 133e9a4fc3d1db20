/*
 * Turns share actions into track events sent through AnalyticsTrackHelper. One kind of event
 * records which share method was chosen. The other marks a reciprocal share and carries the card
 * and user ids.
 */
package com.calvomex.blinq.analytics

import android.content.Context
import com.apollographql.apollo3.api.Optional
import com.calvomex.blinq.data.models.UserShareableApp
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.type.AnalyticsTrackPropertiesInput
import com.calvomex.blinq.type.card_share_methods

/**
 * Tracks how a card was shared.
 */
class ShareCardAnalytics(context: Context) {
    /**
     * Each instance builds its own helper from the context it was given.
     */
    private val analyticsTrackHelper = AnalyticsTrackHelper(context)

    /**
     * Sends a card_shared event whose only property is the share method.
     */
    fun setAnalytics(method: card_share_methods) = analyticsTrackHelper.sendAnalytics(
        AnalyticsTrackEventName.card_shared,
        AnalyticsTrackPropertiesInput(card_share_method = Optional.present(method))
    )

    /** The app picked in the share sheet, by its package. */
    fun analyticsForSocialMedia(app: UserShareableApp) = setAnalytics(
        when {
            // The checks run top to bottom and the first match wins. Each is a case-sensitive
            // substring test. For example, a package containing both "linkedin" and "mail" counts
            // as linkedin, and one containing "Mail" but no lowercase match falls through to
            // other.
            app.packageName.contains("whatsapp") -> card_share_methods.whatsapp
            app.packageName.contains("linkedin") -> card_share_methods.linkedin
            app.packageName.contains("messaging") || app.packageName.contains("mms") -> card_share_methods.sms
            app.packageName.contains(".gm") || app.packageName.contains("mail") -> card_share_methods.email
            else -> card_share_methods.other
        }
    )

    /**
     * Marks the share as reciprocal and sends the card id and user id exactly as they are passed
     * in.
     */
    fun trackReciprocalCardSharing(cardId: String, userId: String) = analyticsTrackHelper.sendAnalytics(
        AnalyticsTrackEventName.details_reciprocal_shared,
        AnalyticsTrackPropertiesInput(
            reciprocal_card_id = Optional.present(cardId),
            reciprocal_user_id = Optional.present(userId),
            is_reciprocal_share = Optional.present(true)
        )
    )
}
