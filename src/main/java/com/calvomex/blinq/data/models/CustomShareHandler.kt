/*
 * Holds three process-wide, mutable lists of Android package names: apps approved for sharing, for
 * the share screen and for posting. LinkedIn appears in all three lists.
 */
package com.calvomex.blinq.data.models

object CustomShareHandler {
    var listOfApprovedAppsToShareWith: java.util.ArrayList<String> = arrayListOf(
        "com.facebook.orca", "com.whatsapp", "com.linkedin.android", "com.google.android.apps.messaging","com.google.android.gm", "com.facebook.katana"
    )

    var listOfApprovedAppsForShareScreen: java.util.ArrayList<String> = arrayListOf(
        "com.linkedin.android")

    var listOfApprovedAppsForPosting: java.util.ArrayList<String> = arrayListOf(
        "com.linkedin.android", "com.facebook.katana" )
}
