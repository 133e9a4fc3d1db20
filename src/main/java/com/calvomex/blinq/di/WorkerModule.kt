/*
 * Supplies bindings for image-upload scheduling and retrieval, Firebase-backed user, card and
 * contact sources, analytics helpers, and AppsFlyer referral tracking. Every provider here is
 * @Singleton, so each object is built once per component and then shared. AuthUser feeds both the
 * user and card sources. The AppsFlyerLib from provideAppsFlyer feeds the referral helper. The
 * ReferralAnalyticsWorker built here is also what UtilityModule passes to the Amplitude user
 * provider.
 */
package com.calvomex.blinq.di

import android.app.Application

import com.appsflyer.AppsFlyerLib
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.analytics.ReferralAnalyticsWorker
import com.calvomex.blinq.data.local.AppRoomDatabase
import com.calvomex.blinq.data.models.AuthUser
import com.calvomex.blinq.data.remote.dataSource.CardRemoteDataSource
import com.calvomex.blinq.data.remote.dataSource.ContactDataSource
import com.calvomex.blinq.data.remote.dataSource.FirebaseCardDataSource
import com.calvomex.blinq.data.remote.dataSource.FirebaseContactDataSource
import com.calvomex.blinq.data.remote.dataSource.FirebaseUserDataSource
import com.calvomex.blinq.data.remote.dataSource.UserDataSource
import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo
import com.calvomex.blinq.utilities.referral.AppsFlyerInitializer
import com.calvomex.blinq.utilities.referral.ReferralHelper
import com.calvomex.blinq.utilities.referral.ReferralHelperImpl
import com.calvomex.blinq.workers.imageUploadingTask.FirebaseImageUploader
import com.calvomex.blinq.workers.imageUploadingTask.ImageBitmapRetriever
import com.calvomex.blinq.workers.imageUploadingTask.ImageRetrieverImpl
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploader
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorkerScheduler
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorkerSchedulerImpl

import androidx.startup.AppInitializer

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
object WorkerModule {
    /**
     * externalScope comes from UtilityModule's unscoped provider, so this singleton scheduler
     * keeps its own IO scope for its whole lifetime. No other class shares that scope.
     */
    @Singleton
    @Provides
    fun provideImageUploadingWorkerScheduler(
        appContext: Application,
        imageUploadingTaskRepo: ImageUploadingTaskRepo,
        appDatabase: AppRoomDatabase,
        externalScope: CoroutineScope
    ): ImageUploadingWorkerScheduler {
        return ImageUploadingWorkerSchedulerImpl(
            appContext,
            imageUploadingTaskRepo,
            appDatabase,
            externalScope
        )
    }

    @Provides
    @Singleton
    fun provideImageBitmapRetriever(appContext: Application): ImageBitmapRetriever {
        return ImageRetrieverImpl(appContext)
    }

    @Provides
    @Singleton
    fun provideImageUploader(): ImageUploader {
        return FirebaseImageUploader()
    }

    /**
     * Firebase.firestore returns the Firestore instance of the default Firebase app. That instance
     * is read once, when this binding is first needed, and then passed to the source alongside
     * AuthUser.
     */
    @Provides
    @Singleton
    fun provideUserSource(authUser: AuthUser): UserDataSource {
        val firestore = Firebase.firestore
        return FirebaseUserDataSource(authUser, firestore)
    }

    /**
     * Receives only AuthUser. Unlike the user source, no Firestore instance is passed in.
     */
    @Provides
    @Singleton
    fun provideCardSource(authUser: AuthUser): CardRemoteDataSource {
        return FirebaseCardDataSource(authUser)
    }


    @Provides
    @Singleton
    fun provideAnalyticsTrackHelper(appContext: Application): AnalyticsTrackHelper {
        return AnalyticsTrackHelper(appContext)
    }

    @Provides
    @Singleton
    fun provideAnalyticsScreenHelper(appContext: Application): AnalyticsScreenHelper {
        return AnalyticsScreenHelper(appContext)
    }

    /**
     * Takes no dependencies, so its construction does not depend on any other binding in the
     * graph.
     */
    @Provides
    @Singleton
    fun provideContactDataSource(): ContactDataSource {
        return FirebaseContactDataSource()
    }

    /**
     * App Startup's initializeComponent runs AppsFlyerInitializer only if it has not run yet.
     * Otherwise it returns the result it cached earlier. Either way, the same AppsFlyerLib comes
     * back whether or not startup already initialised it at launch.
     */
    @Provides
    @Singleton
    fun provideAppsFlyer(context: Application): AppsFlyerLib {
        val appsFlyerInitializer =
            AppInitializer.getInstance(context).initializeComponent(
                AppsFlyerInitializer::class.java
            )
        // initializeComponent returns the Initializer's type argument. For this to compile as
        // AppsFlyerLib, AppsFlyerInitializer must be an Initializer of AppsFlyerLib.
        return appsFlyerInitializer
    }


    /**
     * Depends on provideAppsFlyer, so building the referral helper forces AppsFlyer initialisation
     * first if it has not happened yet.
     */
    @Provides
    @Singleton
    fun provideReferrerHelper(
        appsFlyer: AppsFlyerLib,
        context: Application
    ): ReferralHelper {
        return ReferralHelperImpl(appsFlyer, context)
    }

    /**
     * This one instance is shared by every consumer, including AmplitudeExperimentUserProvider in
     * UtilityModule.
     */
    @Provides
    @Singleton
    fun provideReferredAnalyticsWorker(): ReferralAnalyticsWorker {
        return ReferralAnalyticsWorker()
    }

}
