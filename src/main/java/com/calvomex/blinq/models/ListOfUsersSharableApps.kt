/*
 * Holds the name, package, icon and activity string of one shareable app.
 */
package com.calvomex.blinq.models

import android.graphics.drawable.Drawable

data class ListOfUsersSharableApps(
    val appName: String,
    val packageName: String?,
    val icon: Drawable?,
    val activityInfo: String?
)
