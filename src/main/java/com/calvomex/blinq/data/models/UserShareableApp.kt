/*
 * Plain value holder for an app's name, package, icon and activity.
 */
package com.calvomex.blinq.data.models

import android.graphics.drawable.Drawable

data class UserShareableApp(
    val appName: String,
    val packageName: String,
    val icon: Drawable?,
    val activityInfo: String?
)
