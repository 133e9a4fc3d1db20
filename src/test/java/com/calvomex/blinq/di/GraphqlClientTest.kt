package com.calvomex.blinq.di

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.ValidateProxyLinkMutation
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.type.ValidateProxyLinkInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's own ApolloClient (NetworkingModule's, as App's Hilt graph injects it) against the
 * loopback GraphQL stand-in. The server starts before the class's tests, so App is created with
 * the URL setting pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
class GraphqlClientTest {
    companion object {
        private lateinit var server: GraphqlServer

        @BeforeClass @JvmStatic
        fun start() {
            server = GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) }
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.close()
            System.clearProperty("app.graphql.url")
        }
    }

    private val client get() = ApplicationProvider.getApplicationContext<App>().apoloclient

    /** Runs [call] on the main thread's scope as the app's callers do, idling the main looper (the id token arrives there) until it ends. */
    private fun <T> onMain(call: suspend CoroutineScope.() -> T): T {
        val result = MainScope().async(block = call)
        while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return runBlocking { result.await() }
    }

    @Test
    fun validatesAProxyLinkTheServerKnows() = onMain {
        server.addProxyLink("tag-1", "sku-light", "Plastic card, light")
        val result = client.mutation(ValidateProxyLinkMutation(ValidateProxyLinkInput("tag-1"))).execute()
        val link = result.data!!.validateProxyLink!!
        assertEquals(true, link.is_pairable)
        assertEquals("Plastic card, light", link.proxy_link?.sku?.name)
        assertNull(link.proxy_link?.to_card)
    }

    @Test
    fun anUnknownProxyLinkComesBackAsAnError() = onMain {
        val result = client.mutation(ValidateProxyLinkMutation(ValidateProxyLinkInput("no-such-tag"))).execute()
        // GraphqlNfcDataSource.queryNfc turns this into an empty NfcData
        assertNull(result.data?.validateProxyLink)
        assertEquals("Proxy link not found", result.errors?.single()?.message)
    }
}
