package com.calvomex.blinq.data

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.repo.MarketingConsentRepo
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum.OPTED_IN
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketingConsentRepoTest {
    private val server = GraphqlServer().start()

    @After
    fun stop() = server.close()

    // The consent is asked while the user has made no choice; the choice is kept and reaches the
    // backend, so another install of the same account reads it back.
    @Test
    fun consentIsAskedUntilTheUserChooses() = runBlocking {
        val http = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer user-1").build()) }
            .build()
        val client = ApolloClient.Builder().serverUrl(server.url).okHttpClient(http).build()
        val prefs = Prefs(RuntimeEnvironment.getApplication())
        val repo = MarketingConsentRepo(client, prefs)

        repo.fetchMarketingConsent()
        assertTrue(repo.shouldShowMarketingConsent())
        repo.setMarketingConsent(OPTED_IN)
        assertFalse(repo.shouldShowMarketingConsent())

        prefs.setMarketingPreference(null)
        var fetched = MarketingConsentRepo(client, prefs).fetchMarketingConsent()
        for (i in 1..50) { if (fetched == OPTED_IN) break; delay(100); fetched = repo.fetchMarketingConsent() }
        assertEquals(OPTED_IN, fetched)
    }
}
