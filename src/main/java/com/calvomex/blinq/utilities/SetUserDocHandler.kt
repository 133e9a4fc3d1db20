/*
 * Calls the "setUserDoc" cloud function with a JSON payload built from prefs. The payload holds
 * the sign-in method, device type, sign-in email, and the referral URL and email link when
 * present. completion gets null on success, an ErrorDetails with an empty status when there is an
 * error but no response, and otherwise the decoded response.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.models.prefs
import org.json.JSONObject

class SetUserDocHandler {
    data class ErrorDetails(
        var status: String
    ) {
        /**
         * Returns UnknownError whatever the status string holds.
         */
        fun decodeStatus(): Status {
            return Status.UnknownError
        }
    }

    enum class Status {
        UnknownError
    }

    enum class SignInMethod {
        Password,
        Link
    }

    private fun signInMethodToString(signInMethod: SignInMethod): String {
        return when (signInMethod) {
            SignInMethod.Password -> {
                "password"
            }
            SignInMethod.Link -> {
                "link"
            }
        }
    }

    fun call(
        signInMethod: SignInMethod,
        completion: (ErrorDetails?) -> Unit
    ) {
        val json = JSONObject()
        json.put("sign_in_method", this.signInMethodToString(signInMethod))
        json.put("device_type", "android")

        val cardReferralUrl = prefs.cardReferralUrl
        if (cardReferralUrl != null) {
            json.put("referral_url", cardReferralUrl)
            // Cleared after being read, so a stored referral URL goes out with one call only.
            prefs.cardReferralUrl = null
        }

        json.put("sign_in_email_address", prefs.loginEmail)

        val userSignInLink = prefs.userSignInLink
        if (userSignInLink != null) {
            json.put("sign_in_email_link", userSignInLink)
        }

        CloudFunctionHandler<ErrorDetails, Void>(ErrorDetails::class.java).callCloudFunction(
            "setUserDoc",
            json
        ) { response, _, error ->
            when {
                // Neither a response nor an error counts as success.
                response == null && error == null -> {
                    completion.invoke(null)
                }
                response == null -> {
                    completion.invoke(ErrorDetails(""))
                }
                else -> {
                    completion.invoke(response)
                }
            }
        }
    }

    companion object {
        val setUserDocHandler = SetUserDocHandler()
    }
}
