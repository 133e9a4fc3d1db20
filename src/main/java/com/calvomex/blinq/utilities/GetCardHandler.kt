/*
 * Asks the getCardFromDB cloud function for the card behind a URL and turns its reply into either
 * card data or an alert for the user. call sends the URL in a JSON object through
 * CloudFunctionHandler and gives the completion exactly one of ErrorDetails or ResultData.
 * ErrorDetails maps the server's status string to a Status value. From that it builds the alert
 * title and message, taking the support address and product name from string resources.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.models.Card
import org.json.JSONObject

class GetCardHandler {
    companion object {
        val getCardHandler = GetCardHandler()
    }

    /**
     * A reply counts as success only when it holds a card with a cardId. A reply without one, or
     * an exception without error details, is reported as ErrorDetails with an empty status.
     */
    fun call(url: String, completion: (ErrorDetails?, ResultData?) -> Unit) {
        var callObject = JSONObject()
        callObject.put("url", url)
        val cloudFunctionHandler = CloudFunctionHandler(ErrorDetails::class.java, ResultData::class.java)
        cloudFunctionHandler.callCloudFunction("getCardFromDB", callObject) { error, data, exception ->
            if (error == null && exception == null) {
                if (data?.card?.cardId != null) {
                    completion(null, data)
                } else {
                    // An empty status decodes to UnknownError, so the user sees the generic alert.
                    completion(ErrorDetails(""), null)
                }
            } else if (error != null) {
                // Error details sent by the server are passed on unchanged, so their status picks
                // the alert.
                completion(error, null)
            } else {
                completion(ErrorDetails(""), null)
            }
        }
    }

    /**
     * location may be null. The card is checked above for a cardId before this is handed on as
     * success.
     */
    data class ResultData(var card: Card, var location: String?)
    /**
     * status holds the raw string from the server, such as "invalid-proxy". decodeStatus reads it
     * again on every access of errorAlert.
     */
    data class ErrorDetails(var status: String) {
        enum class Status {
            InvalidHost,
            InvalidPath,
            NoAccessoryId,
            InvalidAccessory,
            AccessoryHasNoCardId,
            InvalidCardPath,
            DeleteCard,
            InvalidDynamicLink,
            CardDoesNotExist,
            IsLandingPage,
            UnknownError
        }

        /**
         * Matching is exact and case-sensitive, so "Invalid-Host" or any string not listed falls
         * to UnknownError.
         */
        private fun decodeStatus(): Status {
            return when (this.status) {
                "no-proxy-id" -> Status.NoAccessoryId
                "proxy-has-no-card-id" -> Status.AccessoryHasNoCardId
                "invalid-card-path" -> Status.InvalidCardPath
                "is-landing-page" -> Status.IsLandingPage
                "invalid-dynamic-link" -> Status.InvalidDynamicLink
                "deleted-card" -> Status.DeleteCard
                "invalid-host" -> Status.InvalidHost
                "invalid-path" -> Status.InvalidPath
                "card-does-not-exist" -> Status.CardDoesNotExist
                "invalid-proxy" -> Status.InvalidAccessory
                else -> Status.UnknownError
            }
        }

        /**
         * Computed anew on each read. The when covers all eleven Status values, so title and
         * message are always set before the return.
         */
        val errorAlert: CustomAlertData get() {
            var message = ""
            var title  = ""
            val blinqSupportEmail = App.appResources.getString(R.string.blinqSupport)
            val blinqName = App.appResources.getString(R.string.productName)
            when (decodeStatus()) {
                // These eight statuses, IsLandingPage and DeleteCard among them, share the same
                // incorrect-URL alert.
                Status.InvalidHost, Status.InvalidPath, Status.InvalidCardPath, Status.InvalidAccessory, Status.NoAccessoryId, Status.InvalidDynamicLink, Status.IsLandingPage, Status.DeleteCard -> {
                    title = "Whoops. Looks like the URL for this card is incorrect"
                    message = "If you believe this is an error, contact us at $blinqSupportEmail so we can look into it."
                }
                Status.AccessoryHasNoCardId -> {
                    title = "Whoops. Looks like this accessory hasn't been connected to a card yet"
                    message = "This $blinqName accessory hasn't been connected to a card yet. If you believe this is an error, contact us at $blinqSupportEmail so we can look into it."
                }
                Status.CardDoesNotExist -> {
                    title = "Whoops, looks like this card doesn't exist"
                    message = "Contact us at $blinqSupportEmail so we can look into it."
                }
                Status.UnknownError -> {
                    title = "Whoops, looks like something went wrong."
                    message = "Contact us at $blinqSupportEmail so we can look into it."
                }
            }
            return CustomAlertData(title, message)
        }
    }

    /**
     * Result of errorAlert: the two strings of one alert.
     */
    data class CustomAlertData(val title: String, val message: String)
}
