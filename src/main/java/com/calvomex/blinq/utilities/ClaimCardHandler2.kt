/*
 * Claims a card through a callable cloud function, either from a typed code or from a card id, and
 * reduces the outcome to an error or a result for the caller. Both claim methods build a JSON
 * payload that carries the shared version number. They pass it to CloudFunctionHandler with
 * ErrorDetails and ResultData as the decode targets, then collapse its three-value callback into a
 * two-value one. ErrorDetails maps the server's status string to a Status, and from that to an
 * alert title and message that include a support contact read from app resources.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.App
import com.calvomex.blinq.R

import org.json.JSONObject

class ClaimCardHandler2 {
    companion object {
        /**
         * Shared instance; the class keeps no mutable state, so one instance serves every caller.
         */
        val claimCardHandler = ClaimCardHandler2()
    }

    // MARK:- Properties

    private val cloudFunctionVersion = 2

    /**
     * Sends the code, the should_not_complete_claim flag (false unless given) and the version to
     * claimCardFromCode, then reports exactly one of error or result through completion.
     */
    fun claimFromCode(code: String, shouldNotCompleteClaim: Boolean = false, completion: (ErrorDetails?, ResultData?) -> Unit) {
        var callData = JSONObject()
        callData.put("code", code)
        callData.put("should_not_complete_claim", shouldNotCompleteClaim)
        callData.put("version", cloudFunctionVersion)
        CloudFunctionHandler<ErrorDetails, ResultData>(ErrorDetails::class.java, ResultData::class.java).callCloudFunction(
            "claimCardFromCode",
            callData
        )
        { errorDetails, result, error ->
            if (errorDetails == null && error == null) {
                // Neither server details nor an exception means the call succeeded and the
                // response decoded into ResultData.
                completion(null, result)
            } else if (errorDetails == null) {
                // An exception without decodable details still yields an ErrorDetails, whose
                // status matches none of decodeStatus's strings, so errorAlert shows the
                // OtherError text.
                completion(ErrorDetails(""), null)
            } else {
                // Server-supplied details are passed through unchanged, so the caller can read
                // their status.
                completion(errorDetails, null)
            }
        }
    }

    /**
     * Same flow as claimFromCode, but sends card_id to claimCardFromLink and has no flag for
     * holding back completion of the claim.
     */
    fun claimFromLink(cardId: String, completion: (ErrorDetails?, ResultData?) -> Unit) {
        var callData = JSONObject()
        callData.put("card_id", cardId)
        callData.put("version", cloudFunctionVersion)
        CloudFunctionHandler<ErrorDetails, ResultData>(ErrorDetails::class.java, ResultData::class.java).callCloudFunction(
            "claimCardFromLink",
            callData
        ) { errorDetails, result, error ->
            if (errorDetails == null && error == null) {
                completion(null, result)
            } else if (errorDetails == null) {
                completion(ErrorDetails(""), null)
            } else {
                completion(errorDetails, null)
            }
        }
    }

    /**
     * Wraps the raw status string taken from the function's error details; it is decoded again on
     * every errorAlert read.
     */
    data class ErrorDetails(var status: String) {

        enum class Status {
            InvalidCode, InvalidCard, IsInvisible, AssignedToThisUser, AssignedToOtherUser, NoUser, OtherError
        }

        /**
         * Matching is exact and case-sensitive; any unlisted string maps to OtherError, for
         * example "Invalid-Code".
         */
        private fun decodeStatus(): Status {
            return when (this.status) {
                "is-invisible" -> Status.IsInvisible
                "assigned-to-this-user" -> Status.AssignedToThisUser
                "otherError" -> Status.OtherError
                "invalid-card" -> Status.InvalidCard
                "invalid-code" -> Status.InvalidCode
                "assigned-to-other-user" -> Status.AssignedToOtherUser
                "no-user" -> Status.NoUser
                else -> Status.OtherError
            }
        }

        /**
         * Recomputed on each access and reads App.appResources, so the app's resources must
         * already be set up; the alert texts themselves are fixed English strings.
         */
        val errorAlert: CustomAlertData get() {
            var title = ""
            var message = ""

            // This support contact is placed into every message below.
            var support = App.appResources.getString(R.string.blinqSupport)
            var productName = App.appResources.getString(R.string.productName)

            when (this.decodeStatus()) {
                Status.InvalidCode -> {
                    title = "Invalid code"
                    message = "Looks like you've entered an invalid code or someone else has already added that card." +
                            " If you believe this is a mistake, contact $support so we can look into it."
                }

                Status.InvalidCard -> {
                    title = "Looks like that card doesn't exist"
                    message = "If you believe this is a mistake, contact $support so we can look into it."
                }

                Status.IsInvisible -> {
                    title = "That card doesn't exist anymore"
                    message = "Looks like that card was deleted, so it won't be added to your Cardwise cards." +
                            " Contact $support if you believe this is a mistake."
                }

                Status.AssignedToThisUser -> {
                    title = "You've already added that card!"
                    message = "If it doesn't show up when you swipe between your cards, contact $support so we can look into it."
                }

                Status.AssignedToOtherUser -> {
                    title = "Someone else has already added that card"
                    message = "If you believe this is a mistake, contact $support so we can look into it."
                }

                Status.NoUser -> {
                    title = "Looks like your account wasn't set up correctly."
                    message = "Contact us at $support so we can look into it."
                }

                Status.OtherError -> {
                    title = "Whoops, looks like that card isn't able to be added."
                    message = "Contact us at $support so we can look into it."
                }
                else -> {

                }
            }
            return CustomAlertData(title = title, message = message)
        }
    }

    /**
     * Every field is nullable, so keys missing from the function's response decode as null; which
     * fields get filled depends on the function called.
     */
    data class ResultData(
        var cardIds: ArrayList<String>? = null,
        var cardId: String? = null,
        var email: String? = null,
    )

    /**
     * Immutable title and message built by errorAlert.
     */
    data class CustomAlertData(
        val title: String,
        val message: String
    )
}
