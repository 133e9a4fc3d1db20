package com.calvomex.blinq

import android.content.res.Resources
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.amplitude.experiment.ExperimentClient
import com.apollographql.apollo3.ApolloClient
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo
import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo
import com.calvomex.blinq.domain.RemoteConfigFetcherWorker
import com.calvomex.blinq.utilities.AmplitudeExperimentUserProvider
import com.calvomex.blinq.utilities.AmplitudeExposureTracker
import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer
import com.calvomex.blinq.workers.AmplitudeExperimentFetchWorker
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorkerScheduler
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.segment.analytics.kotlin.core.Analytics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import com.segment.analytics.kotlin.android.Analytics as segmentAnalytics

/**
 * The first read throws if App.prefs is still null; after that, lazy keeps returning the same
 * instance.
 */
@Deprecated("Use Hilt")
val prefs by lazy { App.prefs!! }

/**
 * The application: Hilt's singleton component injects it first (the worker factory must be in
 * place before WorkManager builds any worker), then it starts what the rest of the code relies on:
 * the lifecycle observer, the purchases client, the Segment client and the image upload scheduler.
 */
@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider, ImageLoaderFactory {
    @Inject lateinit var workerFactory: HiltWorkerFactory
    @Inject lateinit var apoloclient: ApolloClient
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var imageUploadingWorkerScheduler: ImageUploadingWorkerScheduler
    @Inject lateinit var appLifecycleObserver: DefaultLifecycleObserver
    @Inject lateinit var watchDataSyncer: WatchDataSyncer
    @Inject lateinit var versionUpdateRepo: VersionUpdateRepo
    @Inject lateinit var postOnBoardingRepo: PostOnBoardingRepo
    @Inject lateinit var cardRepo: CardRepo
    @Inject lateinit var userProvider: AmplitudeExperimentUserProvider

    companion object {
        var prefs: Prefs? = null
        lateinit var appResources: Resources
        lateinit var analytics: Analytics
        lateinit var amplitudeExperimentClient: ExperimentClient
        private const val PURCHASES_API_KEY = "purchases_public_sdk_key"
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun newImageLoader(): ImageLoader = imageLoader

    override fun onCreate() {
        // Set before injection, since the graph's singletons may read them while being built.
        prefs = Prefs(this)
        appResources = resources
        analytics = segmentAnalytics(getString(R.string.segment_key), this) {
            // Segment's hosts are a setting (host[:port]); without it, the library's own.
            System.getProperty("app.segment.host")?.let { apiHost = it; cdnHost = it }
        }
        amplitudeExperimentClient = ExperimentClient(AmplitudeExposureTracker())
        super.onCreate()
        Purchases.configure(PurchasesConfiguration.Builder(this, PURCHASES_API_KEY).build())
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        imageUploadingWorkerScheduler.startScheduling()
        // Fetch the remote config and the experiments once per start; nothing else enqueues them.
        RemoteConfigFetcherWorker.enqueue(this)
        WorkManager.getInstance(this).enqueueUniqueWork(AmplitudeExperimentFetchWorker.TAG, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(AmplitudeExperimentFetchWorker::class.java))
    }

    /**
     * Signs the user out of Firebase and the purchases client, clears the stored user data, the
     * cached cards and the watch's copy.
     */
    fun signOutUser() {
        authUser.signOut()
        cardRepo.clearAllCardData()
        watchDataSyncer.signOut()
    }
}
