/*
 * Claims a card by calling one of two Firebase callable functions, then turns the server's reply
 * into a Status and a title and message to show the user. claimFromCode and claimFromLink each
 * build a JSONObject of parameters that includes the shared version number, and pass it to
 * callCloudFunction. That method converts the returned map into a Response with a Gson round trip
 * and hands the decoded status and the Response to the caller's completion. getErrorAlert builds
 * the alert text for any Status from the product name and the support address read from string
 * resources.
 */
package com.calvomex.blinq.utilities

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.gson.Gson
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import org.json.JSONObject

class ClaimCardHandler {

    enum class CloudFunction {
        ClaimCardFromCode,
        ClaimCardFromLink,
    }

    enum class Status {
        Success,
        InvalidCode,
        InvalidCardId,
        IsInvisible,
        AssignedToThisUser,
        AssignedToOtherUser,
        TransactionError,
        OtherError,
    }

    data class ClaimCardErrorAlert(val title: String, val message: String)

    private val productName = "Cardora"
    private val blinqContactEmail = App.appResources.getString(R.string.blinqSupport)
    // Version number sent along with every cloud function request.
    private val cloudFunctionVersion = 2

    /**
     * The when is exhaustive with no else, so adding a CloudFunction value will not compile until
     * it has a function name here.
     */
    private fun getCloudFunction(cloudFunction: CloudFunction): String {
        return when (cloudFunction) {
            CloudFunction.ClaimCardFromCode -> "claimCardFromCode"
            CloudFunction.ClaimCardFromLink -> "claimCardFromLink"
        }
    }

    /**
     * Success also gets an alert, with a celebratory title. Every other Status has its own branch,
     * so the else branch only handles OtherError.
     */
    fun getErrorAlert(status: Status): ClaimCardErrorAlert {
        var messageTitle = ""
        var errorMessage = ""

        when (status) {
            Status.Success -> {
                messageTitle = "Card successfully added! \uD83C\uDF89"
                errorMessage = "Your new $productName card should now be added to your cards. Thanks for using $productName!"
            }

            Status.InvalidCode -> {
                messageTitle = "Invalid code"
                errorMessage = "Looks like you've entered an invalid code or someone else has already added that card. If you believe this is a mistake, contact $blinqContactEmail so we can look into it."
            }

            Status.InvalidCardId -> {
                messageTitle = "Looks like that card doesn't exist"
                errorMessage = "If you believe this is a mistake, contact $blinqContactEmail so we can look into it."
            }

            Status.IsInvisible -> {
                messageTitle = "That card doesn't exist anymore"
                errorMessage = "Looks like that card was deleted, so it won't be added to your $productName cards. Contact $blinqContactEmail if you believe this is a mistake."
            }

            Status.AssignedToThisUser -> {
                messageTitle = "You've already added that card!"
                errorMessage = "If it doesn't show up when you swipe between your cards, contact $blinqContactEmail so we can look into it."
            }

            Status.AssignedToOtherUser -> {
                messageTitle = "Someone else has already added that card"
                errorMessage = "If you believe this is a mistake, contact $blinqContactEmail so we can look into it."
            }

            Status.TransactionError -> {
                messageTitle = "Unfortunately, that card isn't able to be added."
                errorMessage = "Contact us at $blinqContactEmail so we can look into it."
            }

            else -> {
                messageTitle = "Whoops, looks like that card isn't able to be added."
                errorMessage = "Contact us at $blinqContactEmail so we can look into it."
            }
        }

        return ClaimCardErrorAlert(messageTitle, errorMessage)
    }

    /**
     * shouldNotCompleteClaim is sent as should_not_complete_claim and defaults to false. The
     * completion gets a Response only when the server returned a non-empty map.
     */
    fun claimFromCode(
        code: String,
        shouldNotCompleteClaim: Boolean = false,
        completion: (Status, Response?) -> Unit
    ) {
        val function = CloudFunction.ClaimCardFromCode
        val params = JSONObject()
        params.put("code", code)
        params.put("should_not_complete_claim", shouldNotCompleteClaim)
        params.put("version", this.cloudFunctionVersion)

        this.callCloudFunction(params, function) { status, cardInfo ->
            completion(status, cardInfo)
        }
    }

    /**
     * Sends only card_id and the version, with no code and no claim-completion flag.
     */
    fun claimFromLink(cardId: String, completion: (Status, Response?) -> Unit) {
        val function = CloudFunction.ClaimCardFromLink
        val params = JSONObject()
        params.put("card_id", cardId)
        params.put("version", this.cloudFunctionVersion)

        this.callCloudFunction(params, function) { status, cardInfo ->
            completion(status, cardInfo)
        }
    }

    private fun callCloudFunction(
        jsonObj: JSONObject,
        cloudFunction: CloudFunction,
        completion: (Status, Response?) -> Unit
    ) {
        // The name comes from getCloudFunction. continueWith without an executor runs the block on
        // the main thread, so completion runs there too.
        FirebaseFunctions.getInstance()
            .getHttpsCallable(getCloudFunction(cloudFunction))
            .call(jsonObj).continueWith {
                val gson = Gson()
                if (it.isSuccessful) {
                    // A result that is null or is not a map becomes null here and falls through to
                    // OtherError.
                    val map = it.result.data as? HashMap<*, *>
                    if (map?.isNotEmpty() == true) {
                        // Serializing the map to JSON and parsing it back fills the Response
                        // fields whose names match keys; other keys are ignored. For example,
                        // {"status":"invalidCode","email":"x"} gives status "invalidCode", which
                        // decodes to InvalidCode.
                        val response = gson.fromJson(
                            gson.toJson(map),
                            Response::class.java
                        )
                        completion(response.decodeStatus(), response)
                        return@continueWith
                    }
                }
                // Reached when the call failed or the reply was missing or empty. The caller then
                // gets OtherError and no Response.
                completion(Status.OtherError, null)
            }.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    val e = task.exception
                    if (e is FirebaseFunctionsException) {
                        val code = e.code
                        val details = e.details
                    }
                }
            }

    }

    /**
     * Gson fills these fields through the default constructor. A reply without a status key keeps
     * the empty string, which decodes to OtherError.
     */
    class Response {
        var status: String = ""
        var email: String? = null
        var cardId: String? = null
        var cardIds: ArrayList<String>? = null

        /**
         * These are the server's status strings; note that "isInvalidCardId" maps to
         * InvalidCardId. Any unrecognised string becomes OtherError rather than throwing.
         */
        fun decodeStatus(): Status {
            return when (status) {
                "success" -> Status.Success
                "invalidCode" -> Status.InvalidCode
                "isInvalidCardId" -> Status.InvalidCardId
                "isInvisible" -> Status.IsInvisible
                "assignedToThisUser" -> Status.AssignedToThisUser
                "assignedToOtherUser" -> Status.AssignedToOtherUser
                "transactionError" -> Status.TransactionError
                "otherError" -> Status.OtherError
                else -> Status.OtherError
            }
        }
    }

    companion object {
        /**
         * The shared instance is built on first access to the companion. Building it reads the
         * support address from App.appResources, so those resources must be available by then.
         */
        private val claimCardHandler = ClaimCardHandler()

        fun getClaimCardHandler(): ClaimCardHandler {
            return claimCardHandler
        }
    }

}
