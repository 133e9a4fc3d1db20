/*
 * Holds a mutable list of app package names, reached through the instance created in the companion
 * object.
 */
package com.calvomex.blinq.models

class CustomShareHandler {

    var listOfApprovedAppsToShareWith = arrayListOf("com.facebook.orca", "com.whatsapp", "com.linkedin.android", "com.google.android.apps.messaging", "com.google.android.gm")

    companion object {
        val customShareHandler: CustomShareHandler = CustomShareHandler()
    }
}
