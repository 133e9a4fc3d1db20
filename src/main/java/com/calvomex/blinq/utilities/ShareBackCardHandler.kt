/*
 * Calls the shareBackCardWithUser cloud function to send the user's own card back to the owner of
 * a card they received, and turns any failure into alert text. call builds the JSON parameters,
 * then passes the result to its completion: null on success, or an ErrorDetails otherwise.
 * ErrorDetails keeps the raw status string from the server. Its errorAlert decodes that string
 * into a Status and picks a title and message, reading the support address from app resources. The
 * companion object holds one shared instance.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.App
import com.calvomex.blinq.R

import org.json.JSONObject

class ShareBackCardHandler() {

    companion object {
        /**
         * The class has no fields, so this one instance can serve every call.
         */
        val shareBackCardHandler = ShareBackCardHandler()
    }

    /**
     * Wraps the status string returned by the cloud function; errorAlert is derived from it on
     * each read, so a changed status changes the alert.
     */
    data class ErrorDetails(var status: String) {

        enum class Status {
            InvalidUserCard,
            InvalidReceivedCard,
            ReceivedCardHasNoUserId,
            IsWebFormCardFromUser,
            IsWebFormCardFromOther,
            InvalidContact,
            UnknownError
        }

        /**
         * Matching is exact and case-sensitive, so for example "Invalid-Contact" does not match
         * "invalid-contact" and yields UnknownError, as does any string not listed here.
         */
        private fun decodeStatus(): Status {
            return when (status) {
                "is-web-form-card-from-other" -> {
                    Status.IsWebFormCardFromOther
                }
                "is-web-form-card-from-user" -> {
                    Status.IsWebFormCardFromUser
                }
                "invalid-received-card" -> {
                    Status.InvalidReceivedCard
                }
                "invalid-user-card" -> {
                    Status.InvalidUserCard
                }
                "received-card-has-no-user-id" -> {
                    Status.ReceivedCardHasNoUserId
                }
                "invalid-contact" -> {
                    Status.InvalidContact
                }
                else -> {
                    Status.UnknownError
                }
            }
        }

        /**
         * Computed on every access, so the support string resource is read each time and
         * App.appResources must be ready whenever the alert is built.
         */
        val errorAlert: CustomAlertData get() {
            val supportEmail = App.appResources.getString(R.string.blinqSupport)
            val status = decodeStatus()
            var title: String = ""
            var message: String = ""

            // The when covers every Status, so title and message are always reassigned; three
            // statuses get share-back specific guidance and the other four share one generic
            // message with the support address.
            when (status) {
                Status.ReceivedCardHasNoUserId -> {
                    title = "Whoops, we weren't able to send your card back to this person"
                    message = "Looks like the user you've sent the card back to hasn't connected their card to their Blinq account. Tell them to connect the card to their Blinq account by tapping the link sent to their email."
                }
                Status.IsWebFormCardFromUser -> {
                    title = "Whoops, we weren't able to send your card back to this person"
                    message = "Looks like this card isn't associated with a user account. This user sent you their details by filling in the form that popped up when they received your card. Tell them to get Blinq and send you their card created on Blinq!"
                }
                Status.IsWebFormCardFromOther -> {
                    title = "Whoops, we weren't able to send your card back to this person"
                    message = "Looks like this card isn't associated with a user account. This user entered their details in the form that popped up when they received your card. Tell them to get Blinq and send you their card created on Blinq!"
                }
                Status.InvalidUserCard, Status.InvalidReceivedCard, Status.InvalidContact, Status.UnknownError -> {
                    title = "Whoops, looks like something went wrong."
                    message = "Contact us at $supportEmail so we can look into it."
                }
            }

            return CustomAlertData(title, message)
        }
    }

    data class CustomAlertData(val title: String, val message: String)


    fun call(
        userCardId: String,
        receivedCardId: String,
        location: String?,
        completion: (ErrorDetails?) -> Unit
    ) {
        /**
         * The location key is added only when location is non-null and non-empty, so an unknown
         * location is left out rather than sent blank.
         */
        val params = JSONObject().apply {
            put("user_card_id", userCardId)
            put("received_card_id", receivedCardId)
            if (location != null && location.isNotEmpty()) {
                put("location", location)
            }
        }

        /**
         * Only details and error decide the outcome; the middle callback value is ignored.
         */
        CloudFunctionHandler<ErrorDetails, Void>(ErrorDetails::class.java, null).callCloudFunction(
            "shareBackCardWithUser",
            params
        ) { details, _, error ->
            // No details and no error means success; an error without details maps to an unknown status
            if (details == null && error == null) {
                completion(null)
            } else if (details == null) {
                completion(ErrorDetails(""))
            } else {
                completion(details)
            }
        }
    }
}
