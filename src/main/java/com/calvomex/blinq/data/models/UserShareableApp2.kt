/*
 * Pairs a name and optional icon with a ShareOptions type; backgroundColor is optional and
 * defaults to null.
 */
package com.calvomex.blinq.data.models

import android.graphics.drawable.Drawable
import com.calvomex.blinq.screen.activationflow.postSignupShare.ShareOptions

data class UserShareableApp2(
    val appName: String,
    val type: ShareOptions,
    val icon: Drawable?,
    val backgroundColor: Int? = null
)
