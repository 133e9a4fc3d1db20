package com.calvomex.blinq.workers

import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.RemoteConfigFetcherWorker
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
 * The fetches App starts: the remote config fetch, enqueued as App enqueues it, runs through WorkManager once the
 * network is up and leaves the values where the feature flags read them; the experiment fetch, built by the app's
 * HiltWorkerFactory, fetches for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class FetchWorkersTest {
    @Test
    fun remoteConfigAndExperimentFetchesFeedTheFeatureFlags() {
        // A fresh test WorkManager with the app's own configuration (WorkManager keeps its instance in a static, which
        // outlives the App of an earlier test in this JVM); its driver stands for the network coming up.
        WorkManagerTestInitHelper.initializeTestWorkManager(WidgetHost.app, WidgetHost.app.workManagerConfiguration)
        RemoteConfigFetcherWorker.enqueue(WidgetHost.app)
        val workManager = WorkManager.getInstance(WidgetHost.app)
        val fetch = workManager.getWorkInfosForUniqueWork("RemoteConfigFetcherWorker").get().single()
        WorkManagerTestInitHelper.getTestDriver(WidgetHost.app)!!.setAllConstraintsMet(fetch.id)
        val end = System.currentTimeMillis() + 30_000
        while (workManager.getWorkInfoById(fetch.id).get()!!.state != WorkInfo.State.SUCCEEDED) {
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
