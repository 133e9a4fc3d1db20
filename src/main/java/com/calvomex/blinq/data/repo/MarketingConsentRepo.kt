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

    /** Asked only while no choice is known. */
    fun shouldShowMarketingConsent(): Boolean = prefs.getMarketingPreference() == null

    /** Stores the server's choice; a failed request keeps the stored one. */
    suspend fun fetchMarketingConsent(): UserMarketingPreferencesEmailValueEnum? {
        try {
            // NetworkOnly skips the normalized cache, so only the server's answer counts. A
            // response with errors is treated as a failure. A good response without
            // email_marketing stores null, and the consent is asked again.
            val data = apolloClient.query(GetMarketingConsentQuery()).fetchPolicy(FetchPolicy.NetworkOnly).execute().takeUnless { it.hasErrors() }?.data
            if (data != null) prefs.setMarketingPreference(data.userPreferences?.email_marketing?.value)
        } catch (e: Exception) {
            Timber.e(e, "Fetching marketing consent failed")
        }
        // Read back from Prefs, so the result is the same whether or not the request worked.
        return prefs.getMarketingPreference()
    }

    /** Stores the choice now and sends it to the server in the background. */
    fun setMarketingConsent(preference: UserMarketingPreferencesEmailValueEnum) {
        // Stored before sending, so the consent is not asked again even if the mutation fails.
        prefs.setMarketingPreference(preference)
        // A new scope tied to no caller, so the send outlives the screen; a failure is only
        // logged, never retried.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                apolloClient.mutation(SetUserMarketingPreferenceMutation(preference)).execute()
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
        // The caller's scope owns the fetch and cancels it. onFetched runs on the IO dispatcher,
        // not the main thread.
        scope.launch(Dispatchers.IO) { onFetched(fetchMarketingConsent()) }
        return prefs.getMarketingPreference()
    }
}
