/*
 * Picks a tier from the tags, checking employee before premium, and sets its multiple-card flag,
 * treating a null tag as allowed.
 */
@file:JvmName("UserTypeKt")

package com.calvomex.blinq.data.repo.user

import com.calvomex.blinq.data.models.UserTags

fun UserTags.convertToUserType(): UserType {
    return when {
        this.isBbEmployee == true -> UserType.B4bUser
        this.isPremiumSubscriber == true -> UserType.PremiumUser
        else -> UserType.FreeUser
    }.apply {
        canCreateMultipleCards = this@convertToUserType.canCreateMultipleCards != false
    }
}
