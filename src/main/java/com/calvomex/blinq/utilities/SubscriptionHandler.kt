/*
 * Wraps the RevenueCat Purchases singleton and a backend cloud function for subscription work. It
 * sends the signed-in user's email to RevenueCat and reports premium status through either a
 * callback or a suspend call. It also asks the cloud function to cancel a Play Store subscription.
 * The suspend premium check bridges to the callback version, so both return the same answer.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.CloudFunctionHandler
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

object SubscriptionHandler {
    /**
     * Sends only the email, and only when authUser has both an id and an email; otherwise it does
     * nothing.
     */
    fun setAttribute() {
        val id = authUser.id
        val email = authUser.email
        if (id != null && email != null) {
            Purchases.sharedInstance.setEmail(email)
        }
    }

    suspend fun isPremiumUser(): Boolean {
        // Resumes once with the callback's value, because each branch of the callback version
        // calls completion exactly once.
        return suspendCancellableCoroutine { cont ->
            isPremiumUser { cont.resume(it) }
        }
    }

    /**
     * Any active entitlement counts as premium. A failed lookup reports false instead of an error,
     * so callers cannot tell an error from a free user.
     */
    fun isPremiumUser(completion: (isPremiumUser: Boolean) -> Unit) {
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { completion(false) },
            onSuccess = { purchaserInfo ->
                completion(purchaserInfo.entitlements.active.isNotEmpty())
            }
        )

    }


    /**
     * Cancels the Play Store subscription for the given product through a cloud function
     */
    fun cancelSubscription(productID: String, completion: (details: ErrorDetails?) -> Unit) {
        val function = CloudFunction.CancelSubscription
        val params = JSONObject().apply {
            put("product_id", productID)
        }
        val cloudFunction = CloudFunctionHandler<ErrorDetails, Void>(ErrorDetails::class.java, null)
        val name = getCloudFunction(function)
        cloudFunction.callCloudFunction(name, params) { data, httpsError, error ->
            when {
                // No data and no error counts as success and yields null. An error without data
                // yields a default ErrorDetails with an empty status. Returned data is passed
                // through as is.
                data == null && error == null -> completion(null)
                data == null -> completion(ErrorDetails())
                else -> completion(data)
            }
        }
    }

    private fun getCloudFunction(cloudFunction: CloudFunction): String {
        return when (cloudFunction) {
            // The when is exhaustive, so each new CloudFunction case needs its deployed name added
            // here.
            CloudFunction.CancelSubscription -> "cancelPlayStoreSubscription"
        }
    }

    enum class CloudFunction {
        CancelSubscription
    }


    data class ErrorDetails(
        var status: String = ""
    ) {
        enum class Status { unknownError }

        /**
         * Returns unknownError whatever status holds.
         */
        fun decodeStatus(): Status {
            return Status.unknownError
        }
    }
}
