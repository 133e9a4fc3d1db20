package com.calvomex.blinq.utilities

import android.app.Activity
import com.calvomex.blinq.models.authUser
import com.calvomex.blinq.prefs

// Helpers of the legacy screens that reach the signed-in account and the stored preferences.

fun signOutUser(activity: Activity) {
    // The sign-out comes before the relaunch, so the launcher screen starts with no signed-in
    // account.
    authUser.signOut()
    enterActivationFlow(activity)
}

fun incrementNumberOfUserCardShares() = prefs.setNumberOfUserCardShares(prefs.getNumberOfTimesUserSharedCard() + 1)
