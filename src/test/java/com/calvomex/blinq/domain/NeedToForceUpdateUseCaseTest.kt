package com.calvomex.blinq.domain

import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.AppLifecycleObserver
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NeedToForceUpdateUseCaseTest {
    // The app-config answer, from a loopback server the app's config URL setting points at.
    private var needsUpgrade = true
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/app-config/android") { exchange ->
            val body = """{"min_version":{},"reason":"","needs_upgrade":$needsUpgrade}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }.also { System.setProperty("app.config.url", "http://127.0.0.1:${it.address.port}/app-config/android?version=") }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("app.config.url")
    }

    // The use case and the repository as the app's graph wires them, over its Room database.
    @Test
    fun redirectsOnceWhenTheServerAsksForAnUpgrade() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val useCase = (app.appLifecycleObserver as AppLifecycleObserver).needToForceUpdateUseCase
        assertNull(app.versionUpdateRepo.getCachedVersionUpdateAsync())

        assertTrue(useCase.needsToRedirectToForceUpdateScreen())
        assertEquals(true, app.versionUpdateRepo.getCachedVersionUpdateAsync()?.needsUpdate)
        // the cached answer already asked for the update: no second redirect
        assertFalse(useCase.needsToRedirectToForceUpdateScreen())
        needsUpgrade = false
        assertFalse(useCase.needsToRedirectToForceUpdateScreen())
        assertEquals(false, app.versionUpdateRepo.getCachedVersionUpdateFlow().first()?.needsUpdate)
    }
}
