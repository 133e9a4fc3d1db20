/*
 * Sends an org id and contact id to the shareContactWithBbOrg cloud function and reports the
 * outcome through a callback: null on success, or an ErrorDetails otherwise. ErrorDetails maps its
 * status string to a Status, and then to the title and message of an alert. The companion
 * instance's factories build a fresh JSONObject and cloud function handler on each call.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import org.json.JSONObject

class ShareContactWithOrgHandler(
    val jsonObjectFactory: () -> JSONObject,
    val cloudFunctionHandlerFactory: () -> CloudFunctionHandler<ErrorDetails, Void>,
) {

    companion object {
        val shareContactWithOrgHandler = ShareContactWithOrgHandler(
            jsonObjectFactory = { JSONObject() },
            cloudFunctionHandlerFactory = { CloudFunctionHandler<ErrorDetails, Void>(ErrorDetails::class.java) }
        )
    }

    /**
     * The completion gets null only when the handler returns neither details nor an error. An
     * error without details gives an ErrorDetails with an empty status, which decodeStatus maps to
     * UnknownError.
     */
    fun call(orgId: String, contactId: String, completion: (ErrorDetails?) -> Unit) {
        val data = jsonObjectFactory()
        data.put("org_id", orgId)
        data.put("contact_id", contactId)

        cloudFunctionHandlerFactory().callCloudFunction(
            functionName = "shareContactWithBbOrg",
            data = data
        ) { details, _, error ->
            if (details == null && error == null) {
                completion(null)
            } else if (details == null) {
                completion(ErrorDetails(""))
            } else {
                completion(details)
            }
        }
    }

    data class CustomAlertData(val title: String, val message: String) {}

    data class ErrorDetails(var status: String = "") {
        fun decodeStatus(): Status {
            return when (status) {
                "invalid-contact-id" -> Status.InvalidContactId
                "already-shared-with-org" -> Status.AlreadySharedWithOrg
                else -> Status.UnknownError
            }
        }

        enum class Status {
            InvalidContactId,
            AlreadySharedWithOrg,
            UnknownError
        }

        fun getErrorAlert(): CustomAlertData {
            val blinqSupport = App.appResources.getString(R.string.blinqSupport)
            val unknownErrorMessageString = "Contact us at $blinqSupport so we can look into it."
            return when (decodeStatus()) {
                // An invalid contact id gets the same generic support message as an unknown error.
                Status.InvalidContactId, Status.UnknownError -> CustomAlertData(
                    "Whoops, looks like something went wrong.",
                    unknownErrorMessageString
                )

                // An existing share gets an empty title and the success string, so sharing again
                // reads as success.
                Status.AlreadySharedWithOrg -> CustomAlertData(
                    "",
                    App.appResources.getString(R.string.share_contact_with_your_company_success)
                )
            }
        }
    }
}
