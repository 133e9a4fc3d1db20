/*
 * Sends a "setUserDoc" cloud function request built from the chosen sign-in method and values held
 * in prefs, then reports the outcome through a completion callback. The payload always has the
 * method string, the device type and the login email, and adds the referral URL and sign-in link
 * only when prefs holds them. The callback gets null on success and an ErrorDetails for any
 * failure. callAsync wraps the same call so a coroutine can await that result.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.calvomex.blinq.prefs
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class SetUserDocHandler {
    enum class SignInMethod { Password, Link }
    enum class Status {
        UnknownError,
    }

    data class ErrorDetails(var status: String = "") {
        fun decodeStatus(): Status = Status.UnknownError
    }

    /**
     * Maps each enum value to the lowercase string the function expects; the when covers both
     * values, so no default branch is needed.
     */
    private fun signInMethodToString(signInMethod: SignInMethod): String {
        return when (signInMethod) {
            SignInMethod.Password -> "password"
            SignInMethod.Link -> "link"
        }
    }

    companion object {
        val setUserDocHandler = SetUserDocHandler()
    }

    fun call(signInMethod: SignInMethod, completion: (error: ErrorDetails?) -> Unit) {
        val json = JSONObject()
        json.put("sign_in_method", this.signInMethodToString(signInMethod))
        json.put("device_type", "android")

        // The referral URL is cleared from prefs right after it is added, before the call's
        // outcome is known, so a later call will not send it again even if this one fails.
        val referralUrl = prefs.cardReferralUrl
        if (referralUrl != null) {
            json.put("referral_url", referralUrl)
            prefs.cardReferralUrl = null
        }

        json.put(
            "sign_in_email_address",
            prefs.loginEmail
        )
        val signInLink = prefs.userSignInLink
        if (signInLink != null) {
            json.put("sign_in_email_link", signInLink)
        }

        val handler = CloudFunctionHandler<ErrorDetails, Void>(ErrorDetails::class.java)

        handler.callCloudFunction(
            "setUserDoc",
            json
        ) { errorResponse: ErrorDetails?, successResponse: Void?, error: Exception? ->
            if (errorResponse == null && error == null) {
                // user doc set successfully
                completion(null)
            } else {
                // A failure with no error body, such as an exception alone, still yields a
                // non-null ErrorDetails with an empty status, so callers can treat any non-null
                // value as failure.
                completion(errorResponse ?: ErrorDetails(""))
            }
        }
    }

    // Converts the completion handler of call into a suspend function
    suspend fun callAsync(signInMethod: SignInMethod): ErrorDetails? =
        suspendCancellableCoroutine { continuation ->
            call(signInMethod) { result ->
                if (continuation.isActive) {
                    // If the coroutine was cancelled before the callback fires, the result is
                    // dropped instead of resuming a continuation that is no longer active.
                    continuation.resume(result)
                }
            }
        }
}
