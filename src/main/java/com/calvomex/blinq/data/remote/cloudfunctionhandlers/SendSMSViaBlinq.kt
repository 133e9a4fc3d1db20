/*
 * Asks the "sendBlinqCardToContactViaSMS" cloud function to text a card to a phone number, then
 * reports the outcome through a callback. The callback gets null on success, or else an
 * ErrorDetails, even when the server sent no details. getErrorAlert decodes that ErrorDetails's
 * status string into one of five cases and returns a title and message for an alert. Two of those
 * cases include the support string from app resources.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import org.json.JSONObject

class SendSMSViaBlinq {

    /**
     * The payload keys cardId, phoneNumber and message are the names the cloud function receives.
     */
    fun sendMessageFromBlinq(cardId: String, phoneNumber: String, message: String, completion: (details: ErrorDetails?) -> Unit ) {
        val data = JSONObject()
        data.put("cardId", cardId)
        data.put("phoneNumber", phoneNumber)
        data.put("message", message)

        // Decodes the function's response body into ErrorDetails, and the second result type is
        // ignored.
        val callCloudFunction: CloudFunctionHandler<ErrorDetails, Void> = CloudFunctionHandler(ErrorDetails::class.java, null)
        callCloudFunction.callCloudFunction(
            functionName = "sendBlinqCardToContactViaSMS",
            data = data
        ) { details: ErrorDetails?, _: Void?, error: Exception? ->
            if (details == null && error == null) {
                completion(null)
            } else {
                if (details == null) {
                    // An empty status makes decodeStatus return unknownError, so the caller can
                    // still show a generic alert.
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
    ) {
        enum class Status {
            invalidCardID, invalidPhoneNumber, failedSMS, phoneUnreachable, unknownError
        }

        /**
         * For example "phone-unreachable" gives phoneUnreachable, while "Phone-Unreachable" or ""
         * gives unknownError, because matching is exact.
         */
        private fun decodeStatus(): Status {
            return when (status) {
                "invalid-card-id" -> Status.invalidCardID
                "failed-sms" -> Status.failedSMS
                "phone-unreachable" -> Status.phoneUnreachable
                "invalid-phone-number" -> Status.invalidPhoneNumber
                else -> Status.unknownError
            }
        }

        fun getErrorAlert(): CustomAlertData {
            // Needs App.appResources to be initialized, and the value is the support contact text
            // placed into the messages.
            val buildNumberString = App.appResources.getString(R.string.blinqSupport)
            val message: String
            val title: String

            // The when covers every Status, so the compiler confirms that title and message are
            // each assigned exactly once.
            when (decodeStatus()) {
                Status.invalidCardID -> {
                    title = "Looks like that card doesn't exist"
                    message = "If you believe this is a mistake, contact $buildNumberString so we can look into it."
                }
                // This case and phoneUnreachable leave out the support contact and point the user
                // to correcting or changing the number.
                Status.invalidPhoneNumber -> {
                    title = "Looks like the phone number you entered is invalid"
                    message = "The phone number you entered is invalid. Try entering a valid phone number and try again "
                }
                Status.failedSMS -> {
                    title = "Looks like we were unable to send a text message"
                    message = "We were unable to send a text message to the phone number. Please try again or contact $buildNumberString so we can look into it"
                }
                Status.phoneUnreachable -> {
                    title = "Looks like we were unable to send a text message"
                    message = "We were unable to send a text message to the given phone number because it is currently unreachable. Please try again later or use an alternative phone number."
                }
                Status.unknownError -> {
                    title = "Whoops, looks like something went wrong."
                    message = "Contact us at $buildNumberString so we can look into it."
                }
            }

            // The arguments are positional, matching CustomAlertData(title, message).
            return CustomAlertData(title, message)
        }
    }

}
