/*
 * Copies each UserData field except the two last-card-update values into its own property at
 * construction; those two are reachable only through rawData.
 */
package com.calvomex.blinq.data.models

/**
 * Model class mapping the variables from the [UserData] object so that they can be mutated
 */
class UserModel(data: UserData) {
    /**
     * The properties below read this once, so reassigning rawData later leaves them unchanged.
     */
    var rawData = data
    var userId = rawData.user_id
    /**
     * Shares rawData's ArrayList, so adding or removing ids changes both.
     */
    var cardIds = rawData.card_ids
    var currentCardId = rawData.current_card_id
    var orgIds = rawData.org_ids
    var firstSignInViaLinkTimestamp = rawData.first_sign_in_via_link_timestamp
    var signInEmailAddress = rawData.sign_in_email_address
    var signInEmailLink = rawData.sign_in_email_link
    var hasSignedInWithPassword = rawData.has_signed_in_with_password
    var isIosDevice = rawData.is_ios_device
    var referralLink = rawData.referral_link
    var firstName = rawData.first_name
    var lastName = rawData.last_name
    var creationTimestampMs = rawData.creation_timestamp_ms
    var releaseVersionNumber = rawData.release_version_number
    var isBlinqEmployee = rawData.is_blinq_employee
    var bbOrgId = rawData.bb_org_id
    var stripeId = rawData.stripeId
    var stripeLink = rawData.stripeLink
    /**
     * Read-only, unlike the others, so it cannot be replaced here.
     */
    val fcmToken = rawData.fcm_token
}
