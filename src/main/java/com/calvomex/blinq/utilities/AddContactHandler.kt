/*
 * Asks the addCardToUserContacts cloud function, through CloudFunctionHandler, to add the card at
 * a URL to the user's contacts, and reports either the resulting contact or an ErrorDetails.
 * ErrorDetails holds the status string from the call; errorAlert decodes it into a Status and
 * turns that into an alert title and message built from app string resources.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.models.BlinqContact
import org.json.JSONObject

class AddContactHandler {
    fun call(url: String, completion : (ErrorDetails?, ResultData?) -> Unit) {
        val data = JSONObject()
        data.put("url", url)
        val cloudFunctionHandler =
            CloudFunctionHandler(ErrorDetails::class.java, ResultData::class.java)
        cloudFunctionHandler.callCloudFunction(
            "addCardToUserContacts",
            data){ error, result, e ->
            when {
                error == null && e == null -> {
                    if (result?.contact?.contactId == null) {
                        completion(ErrorDetails(""), null)
                    } else {
                        completion(null, result)
                    }
                }
                error == null -> {
                    completion(ErrorDetails(""), null)
                }
                else -> {
                    completion(error, null)
                }
            }
        }
    }

    data class CustomAlertData(val title : String, val message : String)

    data class ErrorDetails (
        var status: String
    ) {
        enum class Status {
            InvalidHost, InvalidPath, NoAccessoryId, InvalidAccessory, AccessoryHasNoCardId, InvalidCardPath,
            DeletedCard, InvalidCard, UnknownError
        }

        /**
         * Maps the status strings to Status. Several strings use the proxy wording, so
         * "no-proxy-id" becomes NoAccessoryId. Any string not listed becomes UnknownError.
         */
        private fun decodeStatus() : Status {
            return when(status) {
                "invalid-host" -> { Status.InvalidHost}
                "invalid-path" -> { Status.InvalidPath}
                "invalid-card-path" -> { Status.InvalidCardPath }
                "no-proxy-id" -> { Status.NoAccessoryId }
                "invalid-proxy" -> { Status.InvalidAccessory }
                "proxy-has-no-card-id" -> { Status.AccessoryHasNoCardId }
                "deleted-card" -> { Status.DeletedCard}
                "invalid-card" -> { Status.InvalidCard}
                else -> { Status.UnknownError}
            }
        }

        /**
         * Recomputed on every access from decodeStatus, reading the support address and product
         * name from App.appResources each time.
         */
        val errorAlert: CustomAlertData get() {
            var title = ""
            var message = ""
            val supportEmail = App.appResources.getString(R.string.blinqSupport)
            val productName = App.appResources.getString(R.string.productName)
            when(decodeStatus()) {
                // All URL and accessory lookup failures share one message that points to the
                // support address.
                Status.InvalidHost, Status.InvalidPath,  Status.InvalidCardPath, Status.InvalidAccessory, Status.NoAccessoryId -> {
                    title = "Whoops. Looks like the URL for this card is incorrect"
                    message = "If you believe this is an error, contact us at $supportEmail so we can look into it."
                }
                Status.DeletedCard -> {
                    title = "Whoops. Looks like this card has been deleted"
                    message = "This $productName card has been deleted. If you believe this is an error"
                }
                Status.AccessoryHasNoCardId -> {
                    title = "Whoops. Looks like this accessory hasn't been connected to a card yet"
                    message = "This $productName accessory hasn't been connected to a card yet. If you believe this is an error, contact us at $supportEmail so we can look into it."
                }
                // InvalidCard gets the same generic message as an unrecognised status.
                Status.UnknownError, Status.InvalidCard -> {
                    title = "Whoops, looks like something went wrong."
                    message = "Contact us at $supportEmail so we can look into it."
                }
            }
            return CustomAlertData(title, message)

        }
    }

    data class ResultData (
        var contact: BlinqContact
    )

    companion object {
        val addContactHandler = AddContactHandler()
    }
}
