/*
 * Maps user flag keys from JSON into nullable booleans and lets callers read one by UserTag
 * through getTagValue, which covers eight of the flags.
 */
package com.calvomex.blinq.data.models

import com.google.gson.annotations.SerializedName
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTag

/**
 * Every parameter has a default, so Gson can build an instance where missing keys stay false,
 * while an explicit JSON null still gives null; only userId is mutable.
 */
data class UserTags(
    @SerializedName("user_id")
    var userId:String="",
    @SerializedName("is_premium_subscriber")
    val isPremiumSubscriber: Boolean? = false,
    @SerializedName("is_demo_account")
    val isDemoAccount: Boolean? = false,
    @SerializedName("is_bb_employee")
    val isBbEmployee: Boolean? = false,
    @SerializedName("is_blinq_employee")
    val isBlinqEmployee: Boolean? = false,
    @SerializedName("can_remove_blinq_tag")
    val canRemoveBlinqTag: Boolean? = false,
    @SerializedName("can_remove_card_referral_link")
    val canRemoveCardReferralLink: Boolean? = false,
    @SerializedName("can_add_logo_in_qr")
    val canAddLogoInQR: Boolean? = false,
    @SerializedName("can_create_multiple_cards")
    val canCreateMultipleCards: Boolean? = false,
    @SerializedName("can_display_phone_number")
    val canDisplayPhoneNumber: Boolean? = false,
    @SerializedName("can_add_custom_color")
    val canAddCustomColor: Boolean? = false,
    @SerializedName("can_book_onboarding")
    val canBookOnBoarding: Boolean? = false,
    @SerializedName("is_web_premium_subscriber")
    val isWebPremiumSubscriber:Boolean?=false,
    @SerializedName("demo_expired")
    val isDemoExpired: Boolean? = false,
    @SerializedName("can_send_card_via_blinq")
    val canSendViaBlinq: Boolean? = false,
) {
    fun getTagValue(userTag: UserTag): Boolean? {
        // The when has no else branch, so each new UserTag case needs a branch here; a null result
        // means the JSON held null, and callers must handle it themselves.
        return when (userTag) {
            UserTag.IsPremiumSubscriber -> isPremiumSubscriber
            UserTag.CanRemoveBlinqTag -> canRemoveBlinqTag
            UserTag.CanRemoveCardReferralLink -> canRemoveCardReferralLink
            UserTag.CanAddLogoInQR -> canAddLogoInQR
            UserTag.CanCreateMultipleCards -> canCreateMultipleCards
            UserTag.CanAddCustomColor -> canAddCustomColor
            UserTag.IsBBEmployee -> isBbEmployee
            // isDemoAccount, isBlinqEmployee and the other unmapped flags are readable only as
            // properties.
            UserTag.CanSendViaBlinq -> canSendViaBlinq
        }
    }
}
