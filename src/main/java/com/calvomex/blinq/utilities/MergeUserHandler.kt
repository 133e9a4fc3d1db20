/*
 * Calls the mergeUsers cloud function with a user id and turns any failure into an alert the user
 * can read. mergeAccessoryWithUser reports success as a null error. ErrorDetails decodes the
 * status string and builds the alert text each time errorAlert is read, taking the support address
 * from string resources.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import org.json.JSONObject

class MergeUserHandler {
    /**
     * The default empty status lets this class be built with no arguments. An empty or unlisted
     * status decodes to unknownError.
     */
    data class ErrorDetails(var status: String = "") {
        enum class Status {
            alreadyMerged,
            alreadyActivated,
            unknownError
        }
        private fun decodeStatus(): Status {
            return when (status) {
                "already-merged" -> Status.alreadyMerged
                "already-activated" -> Status.alreadyActivated
                else -> Status.unknownError
            }
        }

        val errorAlert: CustomAlertData get() {
            var message = ""
            var title  = ""
            val blinqSupportEmail = App.appResources.getString(R.string.blinqSupport)
            when (decodeStatus()) {
                // Both statuses show the same already-set-up alert.
                Status.alreadyMerged, Status.alreadyActivated -> {
                    title = "Whoops. Looks like this accessory has already been set up"
                    message = "This accessory has already been set up. If you believe this is an error, contact us at $blinqSupportEmail so we can look into it."
                }
                Status.unknownError -> {
                    title = "Whoops, looks like something went wrong."
                    message = "Contact us at $blinqSupportEmail so we can look into it."
                }
            }
            return CustomAlertData(title, message)
        }
    }

    data class CustomAlertData(val title: String, val message: String)

    /**
     * The completion gets null only when neither error details nor an exception came back. An
     * exception on its own becomes ErrorDetails with an empty status, which shows the generic
     * alert.
     */
    fun mergeAccessoryWithUser(userId: String, completion: (ErrorDetails?) -> Unit) {
        var callObject = JSONObject()
        callObject.put("user_id", userId)
        /**
         * No result class is passed, since only success or failure is used here.
         */
        val cloudFunctionHandler = CloudFunctionHandler<ErrorDetails, Void>(ErrorDetails::class.java, null)
        cloudFunctionHandler.callCloudFunction("mergeUsers", callObject) { error, _, exception ->
            if (error == null && exception == null) {
                completion(null)
            } else if (error == null) {
                completion(ErrorDetails(""))
            } else {
                completion(error)
            }
        }
    }
}
