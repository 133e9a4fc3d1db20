/*
 * Sends a URL to a cloud function and turns every outcome into exactly one non-null argument for
 * the completion: an ErrorDetails or a ResultData. The request body is a JSON object holding only
 * the url. CloudFunctionHandler parses the reply into the two data classes. Transport failures and
 * replies without a url become an ErrorDetails with an empty status, which decodes to
 * UnknownError. ErrorDetails.errorAlert then turns the status string into an enum value through
 * decodeStatus and picks alert text for it. That text includes the support address and product
 * name read from App.appResources.
 */
package com.calvomex.blinq.cloudfunctionhandlers

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.utilities.CloudFunctionHandler
import org.json.JSONObject

/**
 * Calls the getCardUrlFromDB cloud function to resolve a proxy link url
 * and maps its error statuses to alert texts.
 * */
class HandleProxyLinks {
    companion object {
        /**
         * One shared instance; the class holds no fields, so all callers can reuse it.
         */
        val proxyLinkHandler = HandleProxyLinks()
    }

    /**
     * Calls completion once per reply from the handler. The error is non-null on every failure
     * path, and the result is non-null only when a url came back.
     */
    fun call(url: String, completion: (ErrorDetails?, ResultData?) -> Unit) {
        val data = JSONObject()
        data.put("url", url)

        CloudFunctionHandler(ErrorDetails::class.java, ResultData::class.java).callCloudFunction(
            "getCardUrlFromDB",
            data
        ) { errorDetails, resultData, exception ->
            if (errorDetails != null || exception != null)
                // An exception without errorDetails is reported as ErrorDetails(""). Its empty
                // status decodes to UnknownError, so the caller still gets the generic alert.
                if (errorDetails == null) completion(ErrorDetails(""), null)
                else completion(errorDetails, null)
            else {
                // A null resultData also takes this branch, so a success without a url is treated
                // as an unknown error instead of passing null on.
                if (resultData?.url == null) completion(ErrorDetails(""), null)
                else completion(null, resultData)
            }
        }
    }

    data class ResultData(var url: String)
    data class CustomAlertData(val title: String, val message: String)
    data class ErrorDetails(var status: String) {

        /**
         * Recomputed on every access, reading both strings from resources each time. Example:
         * status "deleted-card" decodes to DeleteCard and gives the "URL for this card is
         * incorrect" title with the support-contact message.
         */
        val errorAlert: CustomAlertData get() {
            val blinqSupport = App.appResources.getString(R.string.blinqSupport)
            val appName = App.appResources.getString(R.string.productName)

            // Declared without values: because the when covers every enum constant, the compiler
            // makes each branch assign both, and a new Status constant will not compile until it
            // gets a branch.
            val title: String
            val message: String
            when (decodeStatus()) {
                Status.NoAccessoryId -> {
                    title = "Whoops. Looks like the URL for this card is incorrect"
                    message =
                        "If you believe this is an error, contact us at $blinqSupport " +
                                "so we can look into it."
                }

                Status.AccessoryHasNoCardId -> {
                    title = "Whoops. Looks like this accessory hasn't been connected to a card yet"
                    message =
                        "This $appName accessory hasn't been connected to a card yet. " +
                                "If you believe this is an error, contact us at $blinqSupport " +
                                "so we can look into it."
                }

                Status.InvalidHost -> {
                    title = "Whoops. Looks like the URL for this card is incorrect"
                    message =
                        "If you believe this is an error, contact us at $blinqSupport " +
                                "so we can look into it."
                }

                Status.InvalidCardPath -> {
                    title = "Whoops. Looks like the URL for this card is incorrect"
                    message =
                        "If you believe this is an error, contact us at $blinqSupport " +
                                "so we can look into it."
                }

                Status.InvalidPath -> {
                    title = "Whoops. Looks like the URL for this card is incorrect"
                    message =
                        "If you believe this is an error, contact us at $blinqSupport " +
                                "so we can look into it."
                }

                Status.DeleteCard -> {
                    title = "Whoops. Looks like the URL for this card is incorrect"
                    message =
                        "If you believe this is an error, contact us at $blinqSupport " +
                                "so we can look into it."
                }

                Status.InvalidDynamicLink -> {
                    title = "Whoops. Looks like the URL for this card is incorrect"
                    message =
                        "If you believe this is an error, contact us at $blinqSupport " +
                                "so we can look into it."
                }

                Status.InvalidAccessory -> {
                    title = "Whoops. Looks like the URL for this card is incorrect"
                    message =
                        "If you believe this is an error, contact us at $blinqSupport " +
                                "so we can look into it."
                }

                // Unlike most URL-related statuses, this one and UnknownError drop the "If you
                // believe this is an error" wording and only ask the user to get in touch.
                Status.CardDoesNotExist -> {
                    title = "Whoops, looks like this card doesn't exist"
                    message = "Contact us at $blinqSupport so we can look into it."
                }

                Status.IsLandingPage -> {
                    title = "Whoops. Looks like the URL for this card is incorrect"
                    message =
                        "If you believe this is an error, contact us at $blinqSupport " +
                                "so we can look into it."
                }

                Status.UnknownError -> {
                    title = "Whoops, looks like something went wrong."
                    message = "Contact us at $blinqSupport so we can look into it."
                }
            }

            return CustomAlertData(title, message)
        }

        /**
         * Matching is exact and case-sensitive. For example, "Deleted-Card", an empty string or
         * any unlisted status all fall to UnknownError.
         */
        private fun decodeStatus(): Status = when (status) {
            "invalid-host" -> Status.InvalidHost
            "invalid-path" -> Status.InvalidPath
            "no-proxy-id" -> Status.NoAccessoryId
            "invalid-proxy" -> Status.InvalidAccessory
            "invalid-card-path" -> Status.InvalidCardPath
            "proxy-has-no-card-id" -> Status.AccessoryHasNoCardId
            "deleted-card" -> Status.DeleteCard
            "card-does-not-exist" -> Status.CardDoesNotExist
            "is-landing-page" -> Status.IsLandingPage
            "invalid-dynamic-link" -> Status.InvalidDynamicLink
            else -> Status.UnknownError
        }

        /**
         * decodeStatus chooses constants by string, not by ordinal, so reordering them changes no
         * mapping.
         */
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
    }
}
