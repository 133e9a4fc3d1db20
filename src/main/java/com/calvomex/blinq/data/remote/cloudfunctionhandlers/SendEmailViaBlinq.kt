/*
 * Asks the "sendBlinqCardToContactViaEmail" cloud function to email a card to a contact, then
 * turns the outcome into an optional ErrorDetails. A null result means success. Any failure yields
 * an ErrorDetails whose status string maps to one of a few fixed cases, and each case has alert
 * text built from the app's support string resource.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import org.json.JSONObject

class SendEmailViaBlinq {

    /**
     * The completion gets null only when the call returned neither details nor an error.
     */
    fun sendMessageFromBlinq(cardId: String, email: String, message: String, completion: (details: ErrorDetails?) -> Unit ) {
        val data = JSONObject()
        data.put("cardId", cardId)
        data.put("toEmail", email)
        data.put("message", message)

        // The handler is built to decode the response into ErrorDetails, and the second result
        // type is ignored here.
        val callCloudFunction: CloudFunctionHandler<ErrorDetails, Void> = CloudFunctionHandler(ErrorDetails::class.java, null)
        callCloudFunction.callCloudFunction(
            functionName = "sendBlinqCardToContactViaEmail",
            data = data
        ) { details: ErrorDetails?, _: Void?, error: Exception? ->
            if (details == null && error == null) {
                completion(null)
            } else {
                // An error with no decoded details still reports a failure: the empty status falls
                // through to unknownError.
                if (details == null) {
                    completion(ErrorDetails(""))
                } else {
                    completion(details)
                }
            }
        }
    }

    data class CustomAlertData(val title: String, val message: String)

    data class ErrorDetails @JvmOverloads constructor(
        var status: String = "",
    )  {

        enum class Status {
            invalidCardID, failedEmail, unknownError
        }

        /**
         * Matches the server's status strings exactly, so an unknown, empty or differently cased
         * status becomes unknownError.
         */
        private fun decodeStatus(): Status {
            return when (status) {
                "invalid-card-id" -> Status.invalidCardID
                "failed-email" -> Status.failedEmail
                else -> Status.unknownError
            }
        }

        fun getErrorAlert(): CustomAlertData {
            // Reads the text from App.appResources, so the app's resources must be set up before
            // this is called.
            val buildNumberString = App.appResources.getString(R.string.blinqSupport)
            var message: String
            var title: String

            when (decodeStatus()) {
                Status.invalidCardID -> {
                    message = "Looks like that card doesn't exist"
                    title = "If you believe this is a mistake, contact $buildNumberString so we can look into it."
                }
                Status.failedEmail -> {
                    message = "Looks like we were unable to send an email"
                    title = "We were unable to send an email Please try again or contact $buildNumberString so we can look into it"
                }
                Status.unknownError -> {
                    message = "Whoops, looks like something went wrong."
                    title = "Contact us at $buildNumberString so we can look into it."
                }
            }

            return CustomAlertData(message, title)
        }

    }

}
