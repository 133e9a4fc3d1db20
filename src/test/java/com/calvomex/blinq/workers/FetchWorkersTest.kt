package com.calvomex.blinq.workers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.widgets.WidgetHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The fetches App starts: the remote config fetch runs through the app's WorkManager and leaves the values where the
 * feature flags read them once the device is online (the fetch requires a connected network); the experiment fetch, built
 * by the app's HiltWorkerFactory, fetches for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class FetchWorkersTest {
    @Test
    fun remoteConfigAndExperimentFetchesFeedTheFeatureFlags() {
        goOnline()
        val workManager = WorkManager.getInstance(WidgetHost.app)
        val end = System.currentTimeMillis() + 30_000
        while (workManager.getWorkInfosForUniqueWork("RemoteConfigFetcherWorker").get().single().state != WorkInfo.State.SUCCEEDED) {
            check(System.currentTimeMillis() < end) { "the remote config fetch never ran" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(withFeatureFlag(FeatureFlag.android_card_home_refactoring))
        assertFalse(withFeatureFlag(FeatureFlag.android_graphql_migration))

        WidgetHost.signIn()
        val experiments = TestListenableWorkerBuilder<AmplitudeExperimentFetchWorker>(WidgetHost.app)
            .setWorkerFactory(WidgetHost.app.workerFactory)
            .build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { experiments.doWork() })
        assertTrue(withFeatureFlag(FeatureFlag.android_sprig))
    }

    /** The device joins a validated Wi-Fi network (Robolectric's starts with none) and tells the network callbacks. */
    private fun goOnline() {
        val connectivity = WidgetHost.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        ))
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }
}
