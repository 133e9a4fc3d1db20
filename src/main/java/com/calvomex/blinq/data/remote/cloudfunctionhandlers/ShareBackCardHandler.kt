/*
 * Asks the "shareBackCardWithUser" cloud function to send the user's card back to the owner of a
 * received card, with an optional location. The completion gets null on success or an ErrorDetails
 * for any failure. The status string in ErrorDetails is turned into a Status value, and
 * getErrorAlert turns that value into an alert title and message. suspendCall exposes the same
 * request to coroutines.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class ShareBackCardHandler {
    /**
     * Holds only the text for an alert; showing it is up to the caller.
     */
    data class CustomAlertData(
        val title: String,
        val message: String,
    )

    data class ErrorDetails(var status: String = "") {
        enum class Status {
            InvalidUserCard,
            InvalidReceivedCard,
            ReceivedCardHasNoUserId,
            IsWebFormCardFromUser,
            IsWebFormCardFromOther,
            InvalidContact,
            UnknownError,
        }

        /**
         * Maps the server's status string to a Status; any string not listed, including the empty
         * status built at the failure fallback, becomes UnknownError.
         */
        private fun decodeStatus(): Status {
            return when (status) {
                "is-web-form-card-from-other" -> Status.IsWebFormCardFromOther
                "is-web-form-card-from-user" -> Status.IsWebFormCardFromUser
                "invalid-received-card" -> Status.InvalidReceivedCard
                "invalid-user-card" -> Status.InvalidUserCard
                "received-card-has-no-user-id" -> Status.ReceivedCardHasNoUserId
                "invalid-contact" -> Status.InvalidContact
                else -> Status.UnknownError
            }
        }

        /**
         * Picks alert text from the decoded status. For example, status
         * "is-web-form-card-from-user" yields the generic "Whoops" title with the message about
         * filling in the form, while "" falls to the support message.
         */
        fun getErrorAlert(): CustomAlertData {
            // The support text is read from app resources on every call, although only the generic
            // message uses it.
            val supportText: String = App.appResources.getString(R.string.blinqSupport)

            val title: String
            val message: String
            // Because title and message are vals assigned inside an exhaustive when over Status, a
            // new Status value will not compile until it gets its own branch here.
            when (decodeStatus()) {
                Status.ReceivedCardHasNoUserId -> {
                    title = "Whoops, we weren't able to send your card back to this person"
                    message =
                        "Looks like the user you've sent the card back to hasn't connected their card to their Tapcard account. Tell them to connect the card to their Tapcard account by tapping the link sent to their email."
                }

                Status.IsWebFormCardFromUser -> {
                    title = "Whoops, we weren't able to send your card back to this person"
                    message =
                        "Looks like this card isn't associated with a user account. This user sent you their details by filling in the form that popped up when they received your card. Tell them to get Tapcard and send you their card created on Tapcard!"
                }

                Status.IsWebFormCardFromOther -> {
                    title = "Whoops, we weren't able to send your card back to this person"
                    message =
                        "Looks like this card isn't associated with a user account. This user entered their details in the form that popped up when they received your card. Tell them to get Tapcard and send you their card created on Tapcard!"
                }

                // These four statuses share one generic message that points the user to support
                // rather than explaining the cause.
                Status.InvalidUserCard,
                Status.InvalidReceivedCard,
                Status.InvalidContact,
                Status.UnknownError -> {
                    title = "Whoops, looks like something went wrong."
                    message =
                        "Contact us at $supportText so we can look into it."
                }
            }

            return CustomAlertData(title, message)
        }
    }

    companion object {
        val shareBackCardHandler = ShareBackCardHandler()
    }

    fun call(
        userCardId: String,
        receivedCardId: String,
        location: String?,
        completion: (error: ErrorDetails?) -> Unit,
    ) {
        val json = JSONObject()

        json.put("user_card_id", userCardId)
        json.put("received_card_id", receivedCardId)
        // An empty location string is left out of the payload, the same as null.
        if (!location.isNullOrEmpty()) {
            json.put("location", location)
        }

        val handler = CloudFunctionHandler<ErrorDetails, Void>(ErrorDetails::class.java)

        handler.callCloudFunction(
            "shareBackCardWithUser",
            json
        ) { errorResponse: ErrorDetails?, successResponse: Void?, error: Exception? ->
            if (errorResponse == null && error == null) {
                // Successfully shared back card
                completion(null)
            } else {
                // Failures that arrive without an error body still produce an ErrorDetails whose
                // empty status decodes to UnknownError.
                completion(errorResponse ?: ErrorDetails(""))
            }
        }
    }

    /**
     * Resumes only while the coroutine is active, so a result that arrives after cancellation is
     * ignored.
     */
    suspend fun suspendCall(userCardId: String, receivedCardId: String, location: String?): ErrorDetails? =
        suspendCancellableCoroutine { continuation ->
            call(userCardId, receivedCardId, location) { result ->
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
        }
}
