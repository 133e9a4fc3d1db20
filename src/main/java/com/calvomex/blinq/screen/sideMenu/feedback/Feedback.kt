/*
 * Holds one user inbound message record; the annotated fields serialize with snake_case keys, and
 * the others use their property names.
 */
package com.calvomex.blinq.screen.sideMenu.feedback

import com.google.gson.annotations.SerializedName

data class Feedback(
    @SerializedName("user_id")
    val userId: String,
    val email: String,
    val message: String,
    @SerializedName("inbound_type")
    val inboundType: String,
    val timestamp: Any,
    val timezone: String,
    val platform: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("login_method")
    val loginMethod: String,
)
