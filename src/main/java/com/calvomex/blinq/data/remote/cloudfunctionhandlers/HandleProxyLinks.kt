/*
 * Resolves a card URL through the getCardUrlFromDB cloud function and turns failure statuses into
 * alert text for the user. call sends the URL as JSON to CloudFunctionHandler and reduces its
 * three-part callback to either a ResultData or an ErrorDetails, and callAsync wraps that same
 * callback for coroutines. A caller that gets an ErrorDetails can ask it for a CustomAlertData,
 * built by decoding its status string and reading support strings from App.appResources.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import androidx.annotation.Keep
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class HandleProxyLinks {

    // Singleton instance
    companion object {
        /**
         * Shared instance; the class keeps no state of its own, so any caller can reuse it.
         */
        val proxyLinkHandler = HandleProxyLinks()
    }

    /**
     * Call the cloud function to resolve the given URL
     */
    fun call(url: String, completion: (ErrorDetails?, ResultData?) -> Unit) {
        val parameters = JSONObject().apply {
            put("url", url)
        }

        // The handler gets both classes so it can hand back typed error and result objects; its
        // callback carries a server error, the result and any thrown exception.
        CloudFunctionHandler(
            ErrorDetails::class.java, ResultData::class.java
        ).callCloudFunction("getCardUrlFromDB", parameters) { error, resultData, exception ->
            if (error == null && exception == null) {
                // A success with no result object is still treated as a failure, so the completion
                // always receives exactly one non-null argument.
                resultData?.url?.let {
                    completion(null, resultData)
                } ?: completion(ErrorDetails(""), null)
            } else if (error == null) {
                // An exception occurred
                completion(ErrorDetails(""), null)
            } else {
                // A server-reported error is passed on unchanged and wins even when an exception
                // was also reported.
                completion(error, null)
            }
        }
    }

    /**
     * Suspends until call reports back and returns the same pair; the completion must fire only
     * once, because resuming the continuation a second time throws.
     */
    suspend fun callAsync(url: String): Pair<ErrorDetails?, ResultData?> =
        suspendCancellableCoroutine { cont ->
            call(url) { error, resultData ->
                cont.resume(Pair(error, resultData))
            }
        }

    @Keep
    data class ResultData(var url: String)

    /**
     * Holds the status string from the cloud function; call builds one with the default status for
     * its own local failures.
     */
    data class ErrorDetails(var status: String = "") {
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
            UnknownError;
        }

        /**
         * Maps the server's hyphenated status codes to Status, for example "no-proxy-id" to
         * NoAccessoryId; any string not listed falls through to UnknownError.
         */
        private fun decodeStatus(): Status {
            return when (status) {
                "invalid-host" -> {
                    Status.InvalidHost
                }

                "invalid-path" -> {
                    Status.InvalidPath
                }

                "no-proxy-id" -> {
                    Status.NoAccessoryId
                }

                "invalid-proxy" -> {
                    Status.InvalidAccessory
                }

                "proxy-has-no-card-id" -> {
                    Status.AccessoryHasNoCardId
                }

                "invalid-card-path" -> {
                    Status.InvalidCardPath
                }

                "deleted-card" -> {
                    Status.DeleteCard
                }

                "invalid-dynamic-link" -> {
                    Status.InvalidDynamicLink
                }

                "card-does-not-exist" -> {
                    Status.CardDoesNotExist
                }

                "is-landing-page" -> {
                    Status.IsLandingPage
                }

                else -> Status.UnknownError
            }
        }

        /**
         * Eight statuses share the incorrect-URL text, and only AccessoryHasNoCardId puts the
         * product name into its message.
         */
        fun getErrorAlert(): CustomAlertData {
            var title = ""
            var message = ""
            val contactEmail = App.appResources.getString(R.string.blinqSupport)
            val productName = App.appResources.getString(R.string.productName)
            // The when covers every Status value, so title and message are always replaced before
            // the alert is returned.
            when (decodeStatus()) {
                Status.InvalidHost,
                Status.InvalidPath,
                Status.InvalidCardPath,
                Status.InvalidAccessory,
                Status.NoAccessoryId,
                Status.InvalidDynamicLink,
                Status.IsLandingPage,
                Status.DeleteCard -> {
                    title = "Whoops. Looks like the URL for this card is incorrect"
                    message = "If you believe this is an error, contact us at $contactEmail so we can look into it."
                }

                Status.AccessoryHasNoCardId -> {
                    title = "Whoops. Looks like this accessory hasn't been connected to a card yet"
                    message = "This $productName accessory hasn't been connected to a card yet. If you believe this is an error, contact us at $contactEmail so we can look into it."
                }

                Status.CardDoesNotExist -> {
                    title = "Whoops, looks like this card doesn't exist"
                    message = "Contact us at $contactEmail so we can look into it."
                }

                Status.UnknownError -> {
                    title = "Whoops, looks like something went wrong."
                    message = "Contact us at $contactEmail so we can look into it."
                }
            }

            return CustomAlertData(title, message)

        }
    }

    data class CustomAlertData(val title: String, val message: String)
}
