package com.calvomex.blinq.di

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import com.calvomex.blinq.ValidateProxyLinkMutation
import com.calvomex.blinq.data.models.AuthUser
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.type.ValidateProxyLinkInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's ApolloClient, as NetworkingModule builds it, against the loopback GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphqlClientTest {
    private val server = GraphqlServer().start()

    private fun client(): ApolloClient {
        System.setProperty("app.graphql.url", server.url)
        val http = NetworkingModule.provideAuthenticatedHttpClient(NetworkingModule.provideAuthInterceptor())
        return NetworkingModule.provideApolloClient(AuthUser(), http, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.close()

    @Test
    fun validatesAProxyLinkTheServerKnows() = runBlocking {
        server.addProxyLink("tag-1", "sku-light", "Plastic card, light")
        val result = client().mutation(ValidateProxyLinkMutation(ValidateProxyLinkInput("tag-1"))).execute()
        val link = result.data!!.validateProxyLink!!
        assertEquals(true, link.is_pairable)
        assertEquals("Plastic card, light", link.proxy_link?.sku?.name)
        assertNull(link.proxy_link?.to_card)
    }

    @Test
    fun anUnknownProxyLinkComesBackAsAnError() = runBlocking {
        val result = client().mutation(ValidateProxyLinkMutation(ValidateProxyLinkInput("no-such-tag"))).execute()
        // GraphqlNfcDataSource.queryNfc turns this into an empty NfcData
        assertNull(result.data?.validateProxyLink)
        assertEquals("Proxy link not found", result.errors?.single()?.message)
    }
}
