package com.calvomex.blinq.workers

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

/**
 * The fetches App starts: the remote config fetch runs through the app's WorkManager and leaves the values where the
 * feature flags read them; the experiment fetch, built by the app's HiltWorkerFactory, fetches for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class FetchWorkersTest {
    @Test
    fun remoteConfigAndExperimentFetchesFeedTheFeatureFlags() {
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
}
