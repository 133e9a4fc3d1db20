/*
 * Builds a feedback record from the injected user and the stored login method, converts it to a
 * map and writes it to the log_user_inbound collection through FirebaseHelper. sendFeedback
 * returns silently when the user's id or email is null, so nothing is written in that case.
 */
package com.calvomex.blinq.screen.sideMenu.feedback

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.calvomex.blinq.data.local.UserDataStore
import com.calvomex.blinq.data.models.AuthUser
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.FirebaseHelper
import com.calvomex.blinq.utilities.currentTimezone
import com.calvomex.blinq.utilities.toJsonString
import javax.inject.Inject

class FeedbackViewModel @Inject constructor(
    private val dataStore: UserDataStore,
    private val firebase: FirebaseHelper,
    private val authUser: AuthUser
) : ViewModel() {

    fun sendFeedback(type: String, message: String, timestamp: Any) {
        val userId = authUser.id ?: return
        val email = authUser.email ?: return
        val feedback = createFeedback(userId, email, message, type, timestamp)
        firebase.set(FEEDBACK_COLLECTION, null, feedback)
    }

    private fun createFeedback(
        userId: String,
        email: String,
        message: String,
        type: String,
        timestamp: Any
    ): HashMap<String, Any> {
        val feedback = Feedback(
            userId = userId,
            email = email,
            message = message,
            inboundType = type,
            timestamp = timestamp,
            timezone = currentTimezone(),
            platform = "android",
            appVersion = "1.25.0",
            loginMethod = dataStore.signingInPage ?: "unknown"
        )
        val gson = Gson()
        // Round-trips through JSON so the map keys follow the serialized names, such as user_id
        // instead of userId; Gson reads untyped JSON numbers back as Double.
        return gson.fromJson(feedback.toJsonString(), HashMap::class.java) as HashMap<String, Any>
    }
}

const val FEEDBACK_COLLECTION = "log_user_inbound"
