package com.calvomex.blinq.models

// The user document of Firestore; the legacy screens read the user through [User].
typealias UserData = com.calvomex.blinq.data.models.UserData

class User(data: UserData) {
    val cardIds = data.card_ids
    val currentCardId = data.current_card_id
    val orgIds = data.org_ids
    private val signInEmailAddress = data.sign_in_email_address

    /** The account's sign-in e-mail was changed elsewhere. */
    fun shouldBeSignedOut(): Boolean =
        signInEmailAddress != null && authUser.email != null && !signInEmailAddress.equals(authUser.email, ignoreCase = true)
}

fun getAuthUser() = authUser

fun getFbHelper() = fbHelper
