/*
 * Calls the "mergeUsers" cloud function to link an accessory to a user, and turns any status it
 * sends back into alert text. mergeAccessoryWithUser passes null to its completion when neither a
 * response nor an error comes back. Otherwise it passes an ErrorDetails, and the caller can call
 * getErrorAlert on it to get a title and a message.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import org.json.JSONObject

class MergeUserHandler {

    data class ErrorDetails(var status: String = "") {

        enum class Status {
            alreadyMerged, alreadyActivated, unknownError
        }

        /**
         * Only the two known status strings map to a specific Status. Any other value, including
         * the default that is set when only an error arrived, gives unknownError.
         */
        private fun decodeStatus(): Status {
            return when (status) {
                "already-merged" -> Status.alreadyMerged
                "already-activated" -> Status.alreadyActivated
                else -> Status.unknownError
            }
        }

        fun getErrorAlert(): CustomAlertData {

            val supportEmail = App.appResources.getString(R.string.blinqSupport)

            val title: String
            val message: String

            // Both already-set-up statuses share one message, and every other status gets the
            // generic one. Each message includes the support address read from string resources.
            when (decodeStatus()) {

                Status.alreadyMerged, Status.alreadyActivated -> {
                    title = "Whoops. Looks like this accessory has already been set up"
                    message = "This accessory has already been set up. If you believe this is an error, contact us at $supportEmail so we can look into it."
                }

                Status.unknownError -> {
                    title = "Whoops, looks like something went wrong."
                    message = "Contact us at $supportEmail so we can look into it."
                }
            }

            return CustomAlertData(title, message)

        }
    }

    fun mergeAccessoryWithUser(userId: String, completion: (ErrorDetails?) -> Unit) {

        val json = JSONObject()
        json.put("user_id", userId)

        CloudFunctionHandler<ErrorDetails, Void>(ErrorDetails::class.java, null).callCloudFunction("mergeUsers", json) { response, _, error ->

            if (response != null || error != null) {

                // A response wins over an error. With only an error, a default ErrorDetails is
                // passed, which getErrorAlert turns into the generic message.
                if (response != null) {
                    completion(response)
                } else {
                    completion(ErrorDetails())
                }

            } else {
                // Having neither a response nor an error is reported as null, meaning no error
                // details.
                completion(null)
            }
        }
    }

    data class CustomAlertData(
            val title: String,
            val message: String
    )

}
