/*
 * Writes one new document to the Firestore collection "log_android_review_request" on each call,
 * holding the user id, the last request time and the launch time.
 */
package com.calvomex.blinq.data.remote.dataSource

import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.data.models.authUser

class AppReviewRequestLogImpl: AppReviewRequestLog {
    override fun setReviewRequestLog(lastRequestTime: Long?){
        val reviewId = Firebase.firestore
            .collection("log_android_review_request")
            .document()
            .id
        val userId = authUser.id
        // Nulls become the string "none" because a HashMap<String, Any> cannot hold null values.
        val map = hashMapOf<String, Any>(
            USER_ID to (userId ?: "none"),
            "last_time_review_requested" to (lastRequestTime ?: "none"),
            "time_launch_review" to System.currentTimeMillis(),
            "new" to true
        )
        // The write task is not awaited, so a failure never reaches the caller.
        Firebase.firestore
            .collection("log_android_review_request")
            .document(reviewId)
            .set(map, SetOptions.merge())
    }
}
