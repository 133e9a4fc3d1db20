/*
 * Fetches a card for a URL through the "getCardFromDB" cloud function and turns the server's error
 * codes into user-facing alert text. call sends the url as a JSON body to CloudFunctionHandler,
 * together with the ErrorDetails and ResultData classes for the reply. It then invokes completion
 * with exactly one non-null argument: the result, or an ErrorDetails. Its own failures (a missing
 * card id, or an error without details) carry an empty status. decodeStatus maps that empty status
 * to UnknownError, so getErrorAlert shows the generic "something went wrong" text.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import org.json.JSONObject

class GetCardHandler {
    data class ErrorDetails @JvmOverloads constructor(
        var status: String = ""
    ) {
        enum class Status {
            InvalidHost, InvalidPath, NoAccessoryId, InvalidAccessory, AccessoryHasNoCardId, InvalidCardPath,
            DeleteCard, InvalidDynamicLink, CardDoesNotExist, IsLandingPage, UnknownError
        }

        /**
         * Any string not listed here becomes UnknownError, including the empty status that call
         * builds for its own failures; for example, "deleted-card" gives DeleteCard.
         */
        private fun decodeStatus(): Status {
            return when (status) {
                "no-proxy-id" -> Status.NoAccessoryId
                "invalid-proxy" -> Status.InvalidAccessory
                "proxy-has-no-card-id" -> Status.AccessoryHasNoCardId
                "card-does-not-exist" -> Status.CardDoesNotExist
                "invalid-card-path" -> Status.InvalidCardPath
                "deleted-card" -> Status.DeleteCard
                "is-landing-page" -> Status.IsLandingPage
                "invalid-dynamic-link" -> Status.InvalidDynamicLink
                "invalid-host" -> Status.InvalidHost
                "invalid-path" -> Status.InvalidPath

                else -> Status.UnknownError
            }
        }

        /**
         * The when over Status has no else branch, so adding a Status value fails to compile until
         * it gets a branch here.
         */
        fun getErrorAlert(): CustomAlertData {

            val blinqSupport: String = App.appResources.getString(R.string.blinqSupport)
            val productName: String = App.appResources.getString(R.string.productName)

            return when (decodeStatus()) {
                // Every malformed-link or unusable-target case shares the same "URL is incorrect"
                // message.
                Status.NoAccessoryId, Status.InvalidDynamicLink, Status.IsLandingPage, Status.DeleteCard,
                Status.InvalidHost, Status.InvalidPath, Status.InvalidCardPath, Status.InvalidAccessory -> {
                    CustomAlertData(
                        "Whoops. Looks like the URL for this card is incorrect",
                        "If you believe this is an error, contact us at $blinqSupport so we can look into it."
                    )
                }
                Status.AccessoryHasNoCardId -> {
                    CustomAlertData(
                        "Whoops. Looks like this accessory hasn't been connected to a card yet",
                        "This $productName accessory hasn't been connected to a card yet. If you believe this is an error, contact us at $blinqSupport so we can look into it."
                    )
                }
                // Both statuses share a message; the title is chosen by evaluating decodeStatus
                // again.
                Status.CardDoesNotExist, Status.UnknownError -> {
                    CustomAlertData(
                        if (decodeStatus() == Status.CardDoesNotExist) "Whoops, looks like this card doesn't exist"
                        else "Whoops, looks like something went wrong.",
                        "Contact us at $blinqSupport so we can look into it."
                    )
                }
            }
        }
    }

    data class ResultData(
        var card: Card,
        var location: String?
    )

    companion object {
        /**
         * One instance is created when the companion object is first used, and getGetCardHandler
         * always returns it.
         */
        private val getCardHandler = GetCardHandler()

        fun getGetCardHandler(): GetCardHandler {
            return getCardHandler
        }
    }

    fun call(url: String, completion: (errorDetails: ErrorDetails?, resultData: ResultData?) -> Unit) {

        val jsonParam = JSONObject().apply {
            put("url",url)
        }

        CloudFunctionHandler(ErrorDetails::class.java, ResultData::class.java)
            .callCloudFunction("getCardFromDB", jsonParam) { errorDetails, resultData, error ->

                if (errorDetails == null && error == null) {

                    // A reply without a card id is reported as a failure rather than passed on.
                    val cardId: String? = resultData?.card?.cardId

                    if (cardId == null) {
                        completion(
                            ErrorDetails(""), null
                        )
                    }
                    else {
                        completion(null, resultData)
                    }

                } else {
                    // A transport error without server details becomes an empty status, which the
                    // alert shows as UnknownError.
                    if (errorDetails == null) {
                        completion(
                            ErrorDetails(""), null
                        )
                    }
                    else {
                        completion(errorDetails ,null)
                    }
                }
            }
    }

    data class CustomAlertData(val title: String, val message: String)
}
