/*
 * Reads referral query parameters from an opened link into public fields and reports them as one
 * analytics event. trackReferralDetails runs extractReferralDetails, then calls trackEvent only
 * when a card id or email signature id came in. trackEvent wraps whatever the fields hold at call
 * time into Apollo Optionals and hands an AnalyticsTrackPropertiesInput to AnalyticsTrackHelper.
 * The fields are the only state shared between the two steps, so extraction must run before
 * tracking for the event to carry this link's values.
 */
package com.calvomex.blinq.analytics

import android.content.Context
import android.net.Uri
import com.apollographql.apollo3.api.Optional
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.type.AnalyticsTrackPropertiesInput
import com.calvomex.blinq.type.AnalyticsTrackPropertiesSource

class ReferralAnalyticsWorker {

    /**
     * Each ref field and bs holds the value of the matching RefQueryParameter from the last
     * extracted link, or null when that link lacked it.
     */
    var refCardId: String? = null
    var refCardUserId: String? = null
    var refCardOrgId: String? = null
    var refCardUpdateId: String? = null
    var refEmailSignatureId: String? = null
    var refViewerId: String? = null
    /**
     * Extraction never leaves this null: a missing parameter or anything but "true" in any case
     * becomes false, e.g. "TRUE" gives true and "1" gives false.
     */
    var refDidFillForm: Boolean? = null
    var bs: String? = null

    private var cardId: String? = null
    private var userId: String? = null

    fun trackReferralDetails(uri: Uri, context: Context) {
        extractReferralDetails(uri)

        // Empty strings count as absent, so a link with only "?ref_card_id=" sends no event.
        if (!refCardId.isNullOrEmpty() || !refEmailSignatureId.isNullOrEmpty()) {
            trackEvent(AnalyticsTrackEventName.referred_via_blinq, context)
        }

    }

    fun extractReferralDetails(uri: Uri) {
        // Every call rewrites all fields, clearing values a previous link set but this one lacks;
        // the when names each entry, so a new constant needs a branch here before its parameter is
        // read.
        RefQueryParameter.entries.forEach { param ->
            when (param) {
                RefQueryParameter.RefCardId -> {
                    refCardId = uri.getQueryParameter(param.paramName)
                }

                RefQueryParameter.RefCardUserId -> {
                    refCardUserId = uri.getQueryParameter(param.paramName)
                }

                RefQueryParameter.RefCardOrgId -> {
                    refCardOrgId = uri.getQueryParameter(param.paramName)
                }


                RefQueryParameter.RefCardUpdateId -> {
                    refCardUpdateId = uri.getQueryParameter(param.paramName)
                }

                RefQueryParameter.RefEmailSignatureId -> {
                    refEmailSignatureId = uri.getQueryParameter(param.paramName)
                }

                RefQueryParameter.RefViewerId -> {
                    refViewerId = uri.getQueryParameter(param.paramName)
                }

                RefQueryParameter.RefDidFillForm -> {
                    refDidFillForm =
                        uri.getQueryParameter(param.paramName).toBoolean()
                }

                RefQueryParameter.RefBlinqSource -> {
                    bs = uri.getQueryParameter(param.paramName)
                }
            }
        }
    }

    fun trackEvent(eventName: AnalyticsTrackEventName, context: Context) {

        val refCardId = Optional.presentIfNotNull(refCardId)
        val refCardUserId = Optional.presentIfNotNull(refCardUserId)
        val refCardOrgId = Optional.presentIfNotNull(refCardOrgId)
        val refEmailSignatureId = Optional.presentIfNotNull(refEmailSignatureId)
        val refViewerId = Optional.presentIfNotNull(refViewerId)
        val refDidFillForm = Optional.presentIfNotNull(refDidFillForm)
        val refCardUpdateId = Optional.presentIfNotNull(refCardUpdateId)

        // A missing bs is passed as the placeholder raw value so safeValueOf still yields an entry
        // and blinq_source is filled either way.
        val blinqSource =
            Optional.presentIfNotNull(
                AnalyticsTrackPropertiesSource.safeValueOf(
                    bs ?: "UNKNOWN__"
                )
            )

        val properties = AnalyticsTrackPropertiesInput(
            ref_card_id = refCardId,
            ref_card_user_id = refCardUserId,
            ref_card_org_id = refCardOrgId,
            ref_email_signature_id = refEmailSignatureId,
            ref_viewer_id = refViewerId,
            ref_has_filled_share_details_form = refDidFillForm,
            ref_card_update_id = refCardUpdateId,
            blinq_source = blinqSource,
        )

        val analyticsTrackHelper = AnalyticsTrackHelper(context)
        analyticsTrackHelper.sendAnalytics(eventName, properties)

    }


    enum class RefQueryParameter(val paramName: String) {
        RefBlinqSource("bs"),
        RefCardId("ref_card_id"),
        RefCardUserId("ref_card_user_id"),
        RefCardOrgId("ref_card_org_id"),
        RefCardUpdateId("ref_card_update_id"),
        RefEmailSignatureId("ref_email_signature_id"),
        RefViewerId("ref_viewer_id"),
        RefDidFillForm("ref_has_filled_share_details_form")
    }

}
