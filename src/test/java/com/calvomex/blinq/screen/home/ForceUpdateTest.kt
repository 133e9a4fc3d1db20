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

/**
 * When the app comes to the foreground, AppLifecycleObserver asks the config server whether this
 * version is below the minimum; the config service is its stand-in on loopback, holding a minimum
 * above the app's version. A start from the launcher then ends on the update screen, started once,
 * with nothing over it, with no answer cached and with the answer cached.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    private var server: AppConfigServer? = null
    private var launcher: ActivityController<Activity>? = null

    @After
    fun stop() {
        // the app leaves the foreground, so later tests find ProcessLifecycleOwner stopped
        launcher?.pause()?.stop()?.destroy()
        // One second of main looper time lets ProcessLifecycleOwner deliver its delayed stop
        // event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server?.close()
        System.clearProperty("app.config.url")
    }

    /**
     * Installs the manifest's startup provider as a device does (Robolectric installs none; it starts
     * ProcessLifecycleOwner, which AppLifecycleObserver listens to). Robolectric keeps statics from
     * test to test, so androidx.startup's instance (made by an earlier test's App) is cleared first,
     * as a new process has it.
     */
    private fun installStartup() {
        // Clears AppInitializer's private static sInstance so the provider builds a new one and
        // runs its initializers again.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The authority must match the manifest entry, "<package>.androidx-startup".
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${HomeTestSupport.context.packageName}.androidx-startup")
    }

    /**
     * Starts the launcher activity from the launcher intent and runs until it has finished and the
     * update screen is started as [opens] says; asserts that the update screen was started once and
     * last. Returns its intent.
     */
    private fun startEndingOnForceUpdate(opens: (Intent) -> Boolean): Intent {
        val context = HomeTestSupport.context
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The class comes from the launch intent, so the test follows whichever activity the
        // manifest marks as the launcher.
        launcher = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        val started = mutableListOf<Intent>()
        HomeTestSupport.idleUntil {
            // nextStartedActivity pops one intent at a time and returns null when none are left;
            // generateSequence drains them all each round into started, so the asserts below see
            // every start.
            generateSequence { shadowOf(context as Application).nextStartedActivity }.toCollection(started)
            launcher!!.get().isFinishing && started.any { it.component?.className == ForceUpdateActivity::class.java.name && opens(it) }
        }
        val names = started.map { it.component?.className }
        assertEquals(ForceUpdateActivity::class.java.name, names.last())
        assertEquals(1, names.count { it == ForceUpdateActivity::class.java.name })
        return started.last()
    }

    @Test
    fun aVersionBelowTheMinimumOpensForceUpdate() {
        // The minimum of 2.0 must stay above the app's version for the update screen to open.
        server = AppConfigServer(minimumVersion = "2.0").start().also { System.setProperty("app.config.url", it.url) }
        HomeTestSupport.signIn("ada@example.com")
        installStartup()

        // no answer cached: the foreground's check opens the update screen in a task of its own
        startEndingOnForceUpdate { it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 }
        // Taking the launcher down and running the looper for a second lets the app leave the
        // foreground; the next start comes back with the answer already cached.
        launcher!!.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the answer that check cached: the launcher opens it
        val forceUpdate = startEndingOnForceUpdate { true }

        ActivityScenario.launch<ForceUpdateActivity>(forceUpdate).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<android.view.View>(R.id.btnUpdateNow).performClick()
                val market = shadowOf(activity).nextStartedActivity
                // The store link names the app's package.
                assertEquals(Uri.parse("market://details?id=com.calvomex.blinq"), market.data)
            }
        }
    }
}
