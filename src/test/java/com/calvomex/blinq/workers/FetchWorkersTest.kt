package com.calvomex.blinq.workers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import com.calvomex.blinq.domain.FeatureConfig
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.utilities.toJsonString
import com.calvomex.blinq.widgets.WidgetHost
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.concurrent.thread
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The fetches App starts: App.onCreate enqueues the remote config fetch and the experiment fetch as unique work on its
 * WorkManager (the app's own configuration, its HiltWorkerFactory building the experiment worker); once the network
 * is up both run and succeed. A flag published on the config server (off by default) reaches the app's flag reading
 * once the remote config fetch has succeeded, and not before.
 */
@RunWith(RobolectricTestRunner::class)
class FetchWorkersTest {
    @Test
    fun theFetchesTheAppEnqueuesSucceed() {
        FirebaseRemoteConfig.publish(FeatureFlag.android_x_toggle.name, FeatureConfig(true).toJsonString())
        // The flag is published but not yet fetched, so it still reads off.
        assertFalse(withFeatureFlag(FeatureFlag.android_x_toggle))
        // The network comes up: connected and validated, as WorkManager requires.
        val connectivity = WidgetHost.app.getSystemService(ConnectivityManager::class.java)
        // WorkManager needs an active connected network.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val validated = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // The validated capability is added to the active network's capabilities.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        // Robolectric leaves the application's process name unset, where a device gives it the package name: WorkManager
        // took the process for a secondary one and left the work to JobScheduler, which runs no jobs here. With the name
        // a device gives, its scheduler in the app's process takes the app's work up again, as after a restart.
        WidgetHost.app.applicationInfo.processName = WidgetHost.app.packageName
        val impl = WorkManagerImpl.getInstance(WidgetHost.app)
        // The scheduler cached whether it runs in the default process; null makes it check again
        // under the new process name.
        impl.schedulers.filterIsInstance<GreedyScheduler>().forEach {
            it.javaClass.getDeclaredField("mInDefaultProcess").apply { isAccessible = true }.set(it, null)
        }
        // Runs on a thread of its own and is joined, so the work is queued again before the waits
        // below.
        thread { impl.rescheduleEligibleWork() }.join()
        val workManager = WorkManager.getInstance(WidgetHost.app)
        for (name in listOf("RemoteConfigFetcherWorker", AmplitudeExperimentFetchWorker.TAG)) {
            // single() fails unless exactly one unique work of this name exists.
            HomeTestSupport.idleUntil(30_000) { workManager.getWorkInfosForUniqueWork(name).get().single().state == WorkInfo.State.SUCCEEDED }
        }
        // Now on, since the remote config fetch has succeeded.
        assertTrue(withFeatureFlag(FeatureFlag.android_x_toggle))
    }
}
