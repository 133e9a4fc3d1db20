/*
 * Calls the claimCardFromCode and claimCardFromLink cloud functions through CloudFunctionHandler
 * and gives the caller one rule: on success it gets a ResultData and no error, and on any failure
 * it gets an ErrorDetails and no result. ErrorDetails holds the server's status string, and
 * getErrorAlert maps it through decodeStatus to a title and message for display.
 * claimFromLinkAsync wraps the callback form for coroutine callers. Every request also sends the
 * fixed cloudFunctionVersion.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject

class ClaimCardHandler {
    companion object {
        /**
         * Shared instance; the class keeps no per-call state, only the version constant, so
         * callers can reuse it.
         */
        val claimCardHandler = ClaimCardHandler()
    }

    data class CustomAlertData(val title: String, val message: String)

    /**
     * Gson fills this from the function's success payload, and any field the payload lacks stays
     * null.
     */
    data class ResultData (var cardIds: ArrayList<String>? = null, var cardId: String? = null, var email: String? = null) {}

    /**
     * Gson builds this from the failure details the function sends, and status holds their raw
     * status string.
     */
    data class ErrorDetails (var status: String = "")  {

        enum class Status {
            InvalidCode,
            InvalidCard,
            IsInvisible,
            AssignedToThisUser,
            AssignedToOtherUser,
            NoUser,
            OtherError
        }

        /**
         * Matches exactly and is case-sensitive, so any unlisted string lands on OtherError, such
         * as the fallback status UnknownError that CloudFunctionHandler inserts.
         */
        private fun decodeStatus(): Status {
            return when (status) {
                "invalid-code" -> Status.InvalidCode
                "invalid-card" -> Status.InvalidCard
                "is-invisible" -> Status.IsInvisible
                "assigned-to-this-user" -> Status.AssignedToThisUser
                "assigned-to-other-user" -> Status.AssignedToOtherUser
                "no-user" -> Status.NoUser
                "otherError" -> Status.OtherError
                else -> Status.OtherError
            }
        }


        /**
         * Reads the support contact from app resources and picks fixed English text for each
         * status; the when covers every Status value, so title and message are always assigned.
         */
        fun getErrorAlert(): CustomAlertData {
            val title: String
            val message: String
            val blinqSupport = App.appResources.getString(R.string.blinqSupport)
            val productName = App.appResources.getString(R.string.productName)



            when (decodeStatus()) {
                Status.InvalidCode -> {
                    title = "Invalid code"
                    message = "Looks like you've entered an invalid code or someone else has already added that card. If you believe this is a mistake, contact $blinqSupport so we can look into it."
                }
                Status.InvalidCard -> {
                    title = "Looks like that card doesn't exist"
                    message = "If you believe this is a mistake, contact $blinqSupport so we can look into it."
                }
                Status.IsInvisible -> {
                    title = "That card doesn't exist anymore"
                    message = "Looks like that card was deleted, so it won't be added to your Blinq cards. Contact $blinqSupport if you believe this is a mistake."
                }
                Status.AssignedToThisUser -> {
                    title = "You've already added that card!"
                    message = "If it doesn't show up when you swipe between your cards, contact $blinqSupport so we can look into it."
                }
                Status.AssignedToOtherUser -> {
                    title = "Someone else has already added that card"
                    message = "If you believe this is a mistake, contact $blinqSupport so we can look into it."
                }
                Status.NoUser -> {
                    title = "Looks like your account wasn't set up correctly."
                    message = "Contact us at $blinqSupport so we can look into it."
                }
                Status.OtherError -> {
                    title = "Whoops, looks like that card isn't able to be added."
                    message = "Contact us at $blinqSupport so we can look into it."

                }

            }

            return ClaimCardHandler.CustomAlertData(title, message)
        }
    }

    /**
     * Sent as the version parameter with every request from this class.
     */
    private val cloudFunctionVersion = 2

    /**
     * Sends the code and the should_not_complete_claim flag, and the completion runs once, from
     * CloudFunctionHandler's task listener.
     */
    @Throws(JSONException::class)
    fun claimFromCode(code: String, shouldNotCompleteClaim: Boolean = false, completion: (ErrorDetails?, ResultData?) -> Unit) {
        val cloudFunctionParameters = JSONObject()
        cloudFunctionParameters.put("code", code)
        cloudFunctionParameters.put("should_not_complete_claim", shouldNotCompleteClaim)
        cloudFunctionParameters.put("version", cloudFunctionVersion)


        val cloudFunctionHandler = CloudFunctionHandler(
            ErrorDetails::class.java,
            ResultData::class.java
        )

        cloudFunctionHandler.callCloudFunction(
            "claimCardFromCode",
            cloudFunctionParameters
        ) { errorDetails, successResultData, exception ->
            if (errorDetails == null && exception == null) {
                // A ResultData class is passed to the handler, so this branch only arrives with a
                // decoded, non-null result.
                completion(null, successResultData)
            } else if (errorDetails == null) {
                // A transport or decode failure arrives as an exception without details, and a
                // default ErrorDetails replaces it so callers see an error object instead of two
                // nulls.
                val defaultErrorDetails = ErrorDetails("")
                completion(defaultErrorDetails, null)
            } else {
                completion(errorDetails, null)
            }
        }
    }

    /**
     * Follows the same rule as claimFromCode, but names the card by id and sends no completion
     * flag.
     */
    fun claimFromLink(cardId: String, completion: (ErrorDetails?, ResultData?) -> Unit) {
        val cloudFunctionParameters = JSONObject()
        cloudFunctionParameters.put("card_id", cardId)
        cloudFunctionParameters.put("version", cloudFunctionVersion)


        val cloudFunctionHandler = CloudFunctionHandler(
            ErrorDetails::class.java,
            ResultData::class.java
        )

        cloudFunctionHandler.callCloudFunction(
            "claimCardFromLink",
            cloudFunctionParameters
        ) { errorDetails, successResultData, exception ->
            if (errorDetails == null && exception == null) {
                completion(null, successResultData)
            } else if (errorDetails == null) {
                val defaultErrorDetails = ErrorDetails("")
                completion(defaultErrorDetails, null)
            } else {
                completion(errorDetails, null)
            }
        }
    }

    /**
     * Suspends until the claimFromLink callback fires and returns its pair; no cancellation
     * handler is registered, so cancelling does not stop the request.
     */
    suspend fun claimFromLinkAsync(cardId: String): Pair<ErrorDetails?, ResultData?> =
        suspendCancellableCoroutine { continuation ->
            claimFromLink(cardId) { result, resultData ->
                if (continuation.isActive) {
                    // Skips resuming a continuation that is already cancelled.
                    continuation.resume(result to resultData)
                }
            }
        }

}
