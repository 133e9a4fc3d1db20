/*
 * Maps a deep link's name string to a DeepLink value through the shared deepLink instance, and a
 * name not listed gives null.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

class DeepLinks {
    companion object {
        val deepLink = DeepLinks()
    }

    enum class DeepLink{
        MergeAnonUser, ClaimCard, ShareCard, Login


    }

    /**
     * Matching is exact and case-sensitive.
     */
    fun getDeepLink(deepLinkString: String) = when (deepLinkString) {
        "mergeAnonUser" -> DeepLink.MergeAnonUser
        "claimCard" -> DeepLink.ClaimCard
        "shareCard" -> DeepLink.ShareCard
        "signUp" -> DeepLink.ShareCard
        "login" -> DeepLink.Login

        else -> null
    }

}
