/*
 * Builds the option for the Twitter card field, picking X or Twitter branding depending on whether
 * the android_x_toggle feature flag is on. Both branches share the prefix URL, input type, domain
 * list and sub type, so only the label, icon and prompt text differ. JvmName fixes the Java-facing
 * class name as CardFieldsKt.
 */
@file:JvmName("CardFieldsKt")

package com.calvomex.blinq.data.models

import android.text.InputType
import com.calvomex.blinq.R
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.withFeatureFlag

fun featureToggleX(): CardFieldOption {
    // The flag is read on each call; CardFields calls this once while building its map.
    return if (withFeatureFlag(FeatureFlag.android_x_toggle)) {
        CardFieldOption(
            "X",
            R.drawable.x_twitter_logo,
            "Username/URL",
            InputType.TYPE_TEXT_VARIATION_URI,
            "https://twitter.com/",
            "x",
            true, "@",
            arrayListOf("twitter.com"),
            CardFieldArrayType.Url,
            CardFieldSubType.Twitter,
            arrayListOf("Follow me on X")
        )
    } else {
        CardFieldOption(
            "Twitter",
            R.drawable.ic_twitter,
            "Username/URL",
            InputType.TYPE_TEXT_VARIATION_URI,
            "https://twitter.com/",
            "twitter",
            true, "@",
            arrayListOf("twitter.com"),
            CardFieldArrayType.Url,
            CardFieldSubType.Twitter,
            arrayListOf("Follow me on Twitter")
        )
    }
}
