package com.calvomex.blinq.screen.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.forceUpdate.ForceUpdateActivity
import com.calvomex.blinq.stubs.appconfig.AppConfigServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication

/**
 * When the app comes to the foreground, AppLifecycleObserver asks the config server whether this
 * version is below the minimum; the config service is its stand-in on loopback, holding a minimum
 * above the app's version.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    private var server: AppConfigServer? = null
    private var launcher: ActivityController<Activity>? = null

    @After
    fun stop() {
        // the app leaves the foreground, so later tests find ProcessLifecycleOwner stopped
        launcher?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server?.close()
        System.clearProperty("app.config.url")
    }

    /**
     * Installs the manifest's startup provider as a device does (Robolectric installs none; it starts
     * ProcessLifecycleOwner, which AppLifecycleObserver listens to), then starts the launcher activity
     * from the launcher intent; what it and the app start is left queued. Robolectric keeps statics
     * from test to test, so androidx.startup's instance (made by an earlier test's App) is cleared
     * first, as a new process has it.
     */
    private fun startLauncher(): ShadowApplication {
        val context = HomeTestSupport.context
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        launcher = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        return shadowOf(context as Application)
    }

    @Test
    fun aVersionBelowTheMinimumOpensForceUpdate() {
        server = AppConfigServer(minimumVersion = "9.0.0").start().also { System.setProperty("app.config.url", it.url) }
        HomeTestSupport.signIn("ada@example.com")

        val app = startLauncher()
        var forceUpdate: Intent? = null
        HomeTestSupport.idleUntil {
            forceUpdate = generateSequence { app.nextStartedActivity }
                .firstOrNull { it.component?.className == ForceUpdateActivity::class.java.name }
            forceUpdate != null
        }

        ActivityScenario.launch<ForceUpdateActivity>(forceUpdate!!).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<android.view.View>(R.id.btnUpdateNow).performClick()
                val market = shadowOf(activity).nextStartedActivity
                assertEquals(Uri.parse("market://details?id=com.calvomex.blinq"), market.data)
            }
        }
    }
}
