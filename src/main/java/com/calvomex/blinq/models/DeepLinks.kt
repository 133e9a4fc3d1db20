/*
 * Turns a deep-link name into an enum value through an instance held in the companion object.
 */
package com.calvomex.blinq.models

const val deepLinkQueryParameter = "_dl"

class DeepLinks {

    /**
     * Matching is exact and case-sensitive, so "ClaimCard" or any unknown string gives null.
     */
    fun getDeepLink(deepLinkString: String): DeepLink? {
        return when (deepLinkString) {
            "claimCard" -> DeepLink.ClaimCard
            "shareCard" -> DeepLink.ShareCard
            "mergeAnonUser" -> DeepLink.MergeAnonUser
            else -> null
        }
    }

    companion object {
        val deepLink: DeepLinks = DeepLinks()
    }

    enum class DeepLink {
        MergeAnonUser,
        ClaimCard,
        ShareCard
    }
}
