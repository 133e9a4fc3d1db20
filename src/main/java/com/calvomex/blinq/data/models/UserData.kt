package com.calvomex.blinq.data.models

import com.google.firebase.database.IgnoreExtraProperties

// Firebase model; every field defaults to null so an empty instance can be created for deserialization
@IgnoreExtraProperties
data class UserData(
    val user_id: String? = null,
    val card_ids: ArrayList<String>? = null,
    val current_card_id: String? = null,
    val org_ids: ArrayList<String>? = null,
    val first_sign_in_via_link_timestamp: Long? = null,
    val sign_in_email_address: String? = null,
    val sign_in_email_link: String? = null,
    val has_signed_in_with_password: Boolean? = null,
    @JvmField val is_ios_device: Boolean? = null,
    val referral_link: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val creation_timestamp_ms: Long? = null,
    val last_card_update_timestamp: Long? = null,
    val last_card_update_timezone: String? = null,
    val release_version_number: String? = null,
    val is_blinq_employee: Boolean? = null,
    val bb_org_id: String? = null,
    val stripeId: String? = null,
    val stripeLink: String? = null,
    val fcm_token: String? = null,
)
