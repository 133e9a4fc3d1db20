/*
 * Wraps the signed-in Firebase user. The id and email are read live from FirebaseAuth on each
 * access. The sign-in checks combine the current email with credentials stored in prefs. signOut
 * clears Firebase, the RevenueCat purchases identity and the stored prefs. The sign-in checks
 * always consult the shared authUser instance.
 */
package com.calvomex.blinq.models

import com.google.firebase.auth.FirebaseAuth
import com.calvomex.blinq.models.prefs
import com.revenuecat.purchases.Purchases

class AuthUser {
    val id: String?
        get() = FirebaseAuth.getInstance().uid

    val email: String?
        get() = FirebaseAuth.getInstance().currentUser?.email

    fun isSignedInViaEmail(): Boolean {
        // Null and empty strings both count as absent. The check reads the global authUser and the
        // stored password marker, not only this instance.
        return authUser.email != null && authUser.email != "" && prefs.userPassword != null && prefs.userPassword != ""
    }

    /**
     * This is the same test as isSignedInViaEmail, but it depends on the stored sign-in link
     * instead of the password.
     */
    fun isSignedInViaEmailLink(): Boolean {
        return authUser.email != null && authUser.email != "" && prefs.userSignInLink != null && prefs.userSignInLink != ""
    }

    fun isSignedInViaEmailPasswordOrLink(): Boolean {
        return isSignedInViaEmail() || isSignedInViaEmailLink()
    }

    fun signOut() {
        // Firebase is signed out first, so id and email read null from here on; the remaining
        // steps only clear local and purchase state.
        FirebaseAuth.getInstance().signOut()
        Purchases.sharedInstance.logOut()
        prefs.loginEmail = null
        prefs.userSignInLink = null
        prefs.userPassword = null
        prefs.cardReferralUrl = null
        prefs.setUserTags(null)
        prefs.mergeUserID = null
        prefs.resetAllSDData()
    }
}

val authUser = AuthUser()
