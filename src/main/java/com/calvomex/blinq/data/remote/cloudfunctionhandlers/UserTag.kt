/*
 * Fixed set of user tag constants; declaration order sets each ordinal value.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

enum class UserTag {
    IsPremiumSubscriber,
    CanRemoveBlinqTag,
    CanRemoveCardReferralLink,
    CanAddLogoInQR,
    CanCreateMultipleCards,
    CanAddCustomColor,

    IsBBEmployee,
    CanSendViaBlinq,
}
