/*
 * Asks the addCardToUserContacts cloud function to add the card behind a URL to the user's
 * contacts, and turns its error status into alert text. call sends the URL in a JSON body through
 * CloudFunctionHandler and reports back either an error or a result, never both. ErrorDetails maps
 * the function's status strings onto a Status enum, and getErrorAlert picks a title and message
 * from that enum using app string resources.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.BlinqContact
import org.json.JSONObject

class AddContactHandler {

    companion object {
        val addContactHandler = AddContactHandler()
    }

    fun call(url: String, completion: (ErrorDetails?, ResultData?) -> Unit) {

        val body = JSONObject()
        body.put("url", url)

        val handler = CloudFunctionHandler(ErrorDetails::class.java, ResultData::class.java)

        handler.callCloudFunction(
            functionName = "addCardToUserContacts",
            data = body,
            completion = { errorDetails, resultData, exception ->

                val contactId = resultData?.let { it.contact.contactId }

                if (contactId != null && errorDetails == null && exception == null) {
                    // Success requires a contact id together with no error details and no
                    // exception.
                    completion.invoke(null, resultData)
                } else {
                    // An exception or a missing contact id with no error details is reported as an
                    // empty status, which decodes to UnknownError.
                    if (errorDetails == null) {
                        completion.invoke(ErrorDetails(""), null)
                    } else {
                        completion.invoke(errorDetails, null)
                    }
                }
            }
        )
    }

    data class ResultData(var contact: BlinqContact)
    data class ErrorDetails(
        var status: String = ""
    ) {
        enum class Status {
            InvalidHost,
            InvalidPath,
            NoAccessoryId,
            InvalidAccessory,
            AccessoryHasNoCardId,
            InvalidCardPath,
            DeletedCard,
            InvalidCard,
            UnknownError
        }

        private fun decodeStatus(): Status {
            // Any string not listed here, including an empty status, falls through to
            // UnknownError.
            return when (status) {
                "no-proxy-id" -> Status.NoAccessoryId
                "proxy-has-no-card-id" -> Status.AccessoryHasNoCardId
                "invalid-card-path" -> Status.InvalidCardPath
                "deleted-card" -> Status.DeletedCard
                "invalid-card" -> Status.InvalidCard
                "invalid-host" -> Status.InvalidHost
                "invalid-path" -> Status.InvalidPath
                "invalid-proxy" -> Status.InvalidAccessory
                else -> Status.UnknownError
            }
        }

        /**
         * Reads string resources through App.appResources, so it can only run once that has been
         * set.
         */
        fun getErrorAlert(): CustomAlertData {

            val blinqSupportString = App.appResources.getString(R.string.blinqSupport)
            val productName = App.appResources.getString(R.string.productName)

            val message: String
            val title: String

            when (decodeStatus()) {
                // Every status about a malformed URL or accessory shares a single message.
                Status.InvalidHost, Status.InvalidPath, Status.InvalidCardPath, Status.InvalidAccessory, Status.NoAccessoryId -> {
                    message = "If you believe this is an error, contact us at $blinqSupportString so we can look into it."
                    title = "Whoops. Looks like the URL for this card is incorrect"
                }
                Status.DeletedCard -> {
                    message = "This $productName card has been deleted. If you believe this is an error"
                    title = "Whoops. Looks like this card has been deleted"
                }
                Status.AccessoryHasNoCardId -> {
                    message = "This $productName accessory hasn't been connected to a card yet. If you believe this is an error, contact us at $blinqSupportString so we can look into it."
                    title = "Whoops. Looks like this accessory hasn't been connected to a card yet"
                }
                // InvalidCard uses the same generic text as UnknownError.
                Status.UnknownError, Status.InvalidCard -> {
                    message = "Contact us at $blinqSupportString so we can look into it."
                    title = "Whoops, looks like something went wrong."
                }
            }

            return CustomAlertData(title, message)
        }
    }

    data class CustomAlertData(val title: String, val message: String)
}
