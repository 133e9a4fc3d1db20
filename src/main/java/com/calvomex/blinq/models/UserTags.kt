/*
 * Maps a user's account and feature flags from JSON, with Gson matching each property to its
 * SerializedName key. getTagValue then answers a yes/no question for a UserTag. Every flag is a
 * nullable Boolean that defaults to false, and getTagValue turns null into false, so callers
 * always get a plain Boolean.
 */
package com.calvomex.blinq.models

import com.google.gson.annotations.SerializedName
import com.calvomex.blinq.utilities.UserTag

/**
 * userId defaults to an empty string, and each flag defaults to false when built in Kotlin. An
 * explicit JSON null still leaves a flag null.
 */
data class UserTags(
    @SerializedName("user_id")
    var userId: String = "",

    //Model Config Fields

    @SerializedName("is_premium_subscriber")
    var isPremiumSubscriber: Boolean? = false,

    @SerializedName("is_demo_account")
    var isDemoAccount: Boolean? = false,

    @SerializedName("is_bb_employee")
    var isBbEmployee: Boolean? = false,

    @SerializedName("is_blinq_employee")
    var isBlinqEmployee: Boolean? = false,

    //Profile Config Fields
    @SerializedName("can_remove_blinq_tag")
    var canRemoveBlinqTag: Boolean? = false,

    @SerializedName("can_remove_card_referral_link")
    var canRemoveCardReferralLink: Boolean? = false,

    @SerializedName("can_add_logo_in_qr")
    var canAddLogoInQR: Boolean? = false,

    @SerializedName("can_create_multiple_cards")
    var canCreateMultipleCards: Boolean? = false,

    @SerializedName("can_display_phone_number")
    var canDisplayPhoneNumber: Boolean? = false,

    @SerializedName("can_add_custom_color")
    var canAddCustomColor: Boolean? = false,

    @SerializedName("can_book_onboarding")
    var canBookOnBoarding: Boolean? = false,

    @SerializedName("is_web_premium_subscriber")
    var isWebPremiumSubscriber: Boolean? = false,

    @SerializedName("demo_expired")
    var isDemoExpired: Boolean? = false,

) {

    /**
     * The when has no else branch, so it must cover every UserTag case to compile. Adding a tag
     * means adding a branch here. Flags without a case, such as isDemoAccount, cannot be read
     * through this method.
     */
    fun getTagValue(userTag: UserTag): Boolean {
        return when (userTag) {
            UserTag.IsPremiumSubscriber -> {
                // Example: if the JSON sent is_premium_subscriber as null, this returns false, not
                // null.
                isPremiumSubscriber ?: false
            }

            UserTag.CanRemoveBlinqTag-> {
                canRemoveBlinqTag ?: false
            }
            UserTag.CanRemoveCardReferralLink-> {
                canRemoveCardReferralLink ?: false
            }
            UserTag.CanAddLogoInQR -> {
                canAddLogoInQR ?: false
            }
            UserTag.CanCreateMultipleCards->{
                canCreateMultipleCards ?: false
            }
            UserTag.CanAddCustomColor->{
                canAddCustomColor ?: false
            }
            UserTag.IsBBEmployee -> {
                isBbEmployee ?: false
            }
        }
    }


}
