/*
 * Reads the Firebase user, decides whether the app counts it as signed in, and tears that state
 * down. Sign-in status mixes the Firebase email with markers in prefs, so signOut clears both.
 * Token, deletion, email lookup and anonymous sign-in calls turn Firebase task callbacks into a
 * suspend result or Boolean completion.
 */
package com.calvomex.blinq.data.models

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.prefs
import com.revenuecat.purchases.Purchases
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class AuthUser {

    fun getId(): String? = FirebaseAuth.getInstance().uid

    fun getEmail(): String? {
        val auth = FirebaseAuth.getInstance()
        return auth.currentUser?.email
    }

    fun getCurrentUser(): FirebaseUser? {
        val auth = FirebaseAuth.getInstance()
        return auth.currentUser
    }

    /** The property forms the callers use. */
    @get:JvmName("idOf") val id: String? get() = getId()
    @get:JvmName("emailOf") val email: String? get() = getEmail()
    @get:JvmName("currentUserOf") val currentUser: FirebaseUser? get() = getCurrentUser()

    /**
     * Suspends until the token callback fires; getIdToken(true) forces a fresh token, and a
     * missing user or failed task yields null.
     */
    suspend fun getTokenResult(): GetTokenResult? = suspendCoroutine { continuation ->
        if (FirebaseAuth.getInstance().currentUser == null) {
            // Pass an exception so the error is logged with a stack trace.
            Timber.e(Exception(), "User was null when trying to get IdToken for Apollo client.")
            continuation.resume(null)
        } else {
            FirebaseAuth.getInstance().currentUser?.getIdToken(true)?.addOnCompleteListener {
                if (it.isSuccessful) {
                    continuation.resume(it.result)
                } else {
                    continuation.resume(null)
                }

            }
        }
    }

    /**
     * Needs both the Firebase email and a stored password marker, so a Firebase session alone
     * does not count.
     */
    fun isSignedInViaEmail(): Boolean {
        val authUserEmail = authUser.getEmail()
        val userPassword = prefs.userPassword
        return !authUserEmail.isNullOrEmpty() && !userPassword.isNullOrEmpty()
    }

    fun isSignedInViaEmailLink(): Boolean {
        val authUserEmail = authUser.getEmail()
        val userSignInLink = prefs.userSignInLink
        return !authUserEmail.isNullOrEmpty() && !userSignInLink.isNullOrEmpty()
    }

    fun isSignedInViaSessionContinuity(): Boolean {
        val authUserEmail = authUser.getEmail()
        // Unlike the two checks above, only a null email fails here; an empty email still passes.
        return authUserEmail != null && prefs.userSignedInViaSessionContinuity
    }

    fun isUserSignedInVialSSO(): Boolean {
        // Relies on prefs alone, so it can report true without any Firebase user.
        return prefs.sSOProvider.isNullOrEmpty() == false
    }

    fun isSignedIn(): Boolean {
        // A Firebase user with no email, as after anonymous sign-in, can pass only the SSO check.
        return isSignedInViaEmail() || isSignedInViaEmailLink() || isUserSignedInVialSSO() || isSignedInViaSessionContinuity()
    }

    fun signOut() {
        // After Firebase and purchases logout, each prefs sign-in marker is cleared; location
        // request and GDPR flags reset to true.
        FirebaseAuth.getInstance().signOut()
        prefs.clearPreviousOnboardingData()
        Purchases.sharedInstance.logOut()
        prefs.nfcPairingData = null
        prefs.loginEmail = null
        prefs.signingInPage = null
        prefs.userSignInLink = null
        prefs.userSignedInViaSessionContinuity = false
        prefs.userPassword = null
        prefs.sSOProvider = null
        prefs.cardReferralUrl = null
        prefs.setUserTags(null)
        prefs.mergeUserID = null
        prefs.shouldRequestLocation = true
        prefs.marketingPreference = null
        prefs.setIsInGDPR(true)
        prefs.resetAllSDData()
        prefs.postOnBoarding = null
    }

    fun deleteAccount(completion: ((Boolean) -> Unit)) {
        // With no current user the chain stops at null and completion is never called.
        FirebaseAuth.getInstance().currentUser?.delete()?.addOnCompleteListener {
            if (it.isSuccessful) {
                completion(true)
            } else {
                completion(false)
            }
        }
    }

    fun isEmailInUse(email: String, completion: (Boolean) -> Unit) {
        Firebase.auth.fetchSignInMethodsForEmail(email).addOnCompleteListener {
            // Only a list of exactly zero methods reports false; a null list compares unequal to
            // zero and reports true.
            if (it.result?.signInMethods?.size == 0) {
                completion(false)
            } else {
                completion(true)
            }
        }
    }

    fun signInUserAnonymously(completion: ((Boolean) -> Unit)) {
        // Reports only whether the anonymous sign-in task succeeded.
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener {
            if (it.isSuccessful) {
                completion(true)
            } else {
                completion(false)
            }
        }
    }
}

/**
 * Top-level accessor for the shared authUser instance.
 */
fun getAuthUser() = authUser
