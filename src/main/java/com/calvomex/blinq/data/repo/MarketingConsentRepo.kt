/*
 * Keeps the user's e-mail marketing choice in Prefs, which is what every public method returns or
 * reads, and keeps it in step with the backend. A choice made here is written to Prefs at once and
 * also recorded in the shared unsent field. Its background mutation clears that field when it
 * succeeds. fetchMarketingConsent first resends any choice still unsent, and lets the server's
 * value overwrite Prefs only while nothing is unsent, so a fresh local choice is not replaced by
 * older server data.
 */
package com.calvomex.blinq.data.repo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.calvomex.blinq.GetMarketingConsentQuery
import com.calvomex.blinq.SetUserMarketingPreferenceMutation
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The user's e-mail marketing choice: kept in Prefs, read from and written to the GraphQL backend.
 */
class MarketingConsentRepo(private val apolloClient: ApolloClient, private val prefs: Prefs) {

    private companion object {
        // Shared: each injection makes a new repo, and the fetch runs in another one than the choice.
        @Volatile
        var unsentPreference: UserMarketingPreferencesEmailValueEnum? = null
    }

    /** Asked only while no choice is known. */
    fun shouldShowMarketingConsent(): Boolean = prefs.getMarketingPreference() == null

    /** Stores the server's choice unless a choice made here is still unsent; a failed request keeps the stored one. */
    suspend fun fetchMarketingConsent(): UserMarketingPreferencesEmailValueEnum? {
        try {
            // A choice no longer stored (signed out since) is not sent.
            if (unsentPreference != prefs.getMarketingPreference()) unsentPreference = null
            unsentPreference?.let { pending ->
                if (!apolloClient.mutation(SetUserMarketingPreferenceMutation(pending)).execute().hasErrors() && unsentPreference == pending) unsentPreference = null
            }
            // NetworkOnly skips Apollo's normalized cache. A response with errors counts as no
            // data and leaves Prefs untouched.
            val data = apolloClient.query(GetMarketingConsentQuery()).fetchPolicy(FetchPolicy.NetworkOnly).execute().takeUnless { it.hasErrors() }?.data
            // A server answer without a value stores null, so shouldShowMarketingConsent turns
            // true again.
            if (data != null && unsentPreference == null) prefs.setMarketingPreference(data.userPreferences?.email_marketing?.value)
        } catch (e: Exception) {
            Timber.e(e, "Fetching marketing consent failed")
        }
        return prefs.getMarketingPreference()
    }

    /** Stores the choice now and sends it to the server in the background. */
    fun setMarketingConsent(preference: UserMarketingPreferencesEmailValueEnum) {
        prefs.setMarketingPreference(preference)
        unsentPreference = preference
        // This scope belongs to no lifecycle, so the send continues after the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apolloClient.mutation(SetUserMarketingPreferenceMutation(preference)).execute()
                if (!response.hasErrors() && unsentPreference == preference) unsentPreference = null
            } catch (e: Exception) {
                Timber.e(e, "Sending marketing consent failed")
            }
        }
    }

    /** Returns the stored choice now; the server's arrives later through [onFetched]. */
    fun showMarketingConsentLazy(
        scope: CoroutineScope,
        onFetched: (UserMarketingPreferencesEmailValueEnum?) -> Unit
    ): UserMarketingPreferencesEmailValueEnum? {
        // onFetched is invoked on the IO dispatcher, not on the main thread.
        scope.launch(Dispatchers.IO) { onFetched(fetchMarketingConsent()) }
        return prefs.getMarketingPreference()
    }
}
