package com.calvomex.blinq.domain

import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.AppLifecycleObserver
import com.calvomex.blinq.stubs.appconfig.AppConfigServer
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
    // The app-config service's stand-in, which the app's config URL setting points at.
    private val server = AppConfigServer(minimumVersion = "9.0.0").start()
        .also { System.setProperty("app.config.url", it.url) }

    @After
    fun stop() {
        server.close()
        // Cleared so that an app made by a later test does not read this server's address.
        System.clearProperty("app.config.url")
    }

    // The use case and the repository as the app's graph wires them, over its Room database.
    @Test
    fun redirectsOnceWhenTheServerAsksForAnUpgrade() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val useCase = (app.appLifecycleObserver as AppLifecycleObserver).needToForceUpdateUseCase
        // The cache starts empty, so the first call has to ask the server.
        assertNull(app.versionUpdateRepo.getCachedVersionUpdateAsync())

        assertTrue(useCase.needsToRedirectToForceUpdateScreen())
        assertEquals(true, app.versionUpdateRepo.getCachedVersionUpdateAsync()?.needsUpdate)
        // the cached answer already asked for the update: no second redirect
        assertFalse(useCase.needsToRedirectToForceUpdateScreen())
        // A minimum the app already meets turns the answer off, and the cached entry is updated to
        // match.
        server.minimumVersion = "1.25.0"
        assertFalse(useCase.needsToRedirectToForceUpdateScreen())
        assertEquals(false, app.versionUpdateRepo.getCachedVersionUpdateFlow().first()?.needsUpdate)
    }
}
