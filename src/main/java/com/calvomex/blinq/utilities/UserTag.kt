/*
 * Names the boolean user tags that UserTagsHandler.tagValue checks.
 */
package com.calvomex.blinq.utilities

enum class UserTag {
    IsPremiumSubscriber,

    CanRemoveBlinqTag,

    CanRemoveCardReferralLink,

    CanAddLogoInQR,

    CanCreateMultipleCards,

    CanAddCustomColor,

    IsBBEmployee
}
