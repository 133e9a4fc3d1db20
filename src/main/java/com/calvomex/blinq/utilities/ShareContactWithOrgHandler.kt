/*
 * Calls the shareContactWithBbOrg cloud function to share one contact with an organisation,
 * reporting failure as an ErrorDetails. call sends org_id and contact_id and gives the completion
 * null on success or the error details otherwise, and errorAlert turns those details into alert
 * text. Only one server status is recognised by name.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.App
import com.calvomex.blinq.R

import org.json.JSONObject

class ShareContactWithOrgHandler {

    companion object {
        /**
         * The class has no fields, so this single shared instance serves all callers.
         */
        val shareContactWithOrgHandler = ShareContactWithOrgHandler()
    }

    data class ErrorDetails(var status: String) {

        enum class Status {
            InvalidContactId,
            UnknownError,
        }

        /**
         * Only the exact string "invalid-contact-id" maps to InvalidContactId; every other status,
         * whatever its text, becomes UnknownError.
         */
        fun decodeStatus(): Status {
            return when (status) {
                "invalid-contact-id" -> {
                    Status.InvalidContactId
                }
                else -> {
                    Status.UnknownError
                }
            }
        }

        val errorAlert: CustomAlertData get() {
            val supportEmail = App.appResources.getString(R.string.blinqSupport)
            val status = decodeStatus()
            var title: String = ""
            var message: String = ""

            // Both statuses lead to the same generic text with the support address, so the alert
            // looks the same whichever one was decoded.
            when (status) {
                Status.InvalidContactId, Status.UnknownError -> {
                    title = "Whoops, looks like something went wrong."
                    message = "Contact us at $supportEmail so we can look into it."
                }
            }

            return CustomAlertData(title, message)
        }
    }

    data class CustomAlertData(val title: String, val message: String)

    fun call(
        orgId: String,
        contactId: String,
        completion: (ErrorDetails?) -> Unit
    ) {
        /**
         * Both ids are always sent as given, with no check on their content.
         */
        val params = JSONObject().apply {
            put("org_id", orgId)
            put("contact_id", contactId)
        }

        CloudFunctionHandler<ErrorDetails, Void>(ErrorDetails::class.java, null).callCloudFunction(
            "shareContactWithBbOrg",
            params
        ) { details, _, error ->
            // No details and no error means success; an error without details maps to an unknown status
            if (details == null && error == null) {
                completion(null)
            } else if (details == null) {
                completion(ErrorDetails(""))
            } else {
                completion(details)
            }
        }
    }
}
