/*
 * Supplies Dagger bindings for a task manager, a coroutine dispatcher and scope, the app lifecycle
 * observer, Amplitude experiment objects and the Coil image loader. Unscoped providers build a new
 * object for each injection. Providers marked @Singleton build one object per component and share
 * it. The lifecycle observer is built from this module's task manager. The image loader and its
 * custom interceptor are given one shared disk cache object.
 */
package com.calvomex.blinq.di

import android.app.Application
import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver

import coil.ComponentRegistry
import coil.ImageLoader
import coil.disk.DiskCache
import coil.util.DebugLogger

import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.ExposureTrackingProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.AppLifecycleObserver
import com.calvomex.blinq.analytics.ReferralAnalyticsWorker
import com.calvomex.blinq.data.models.AuthUser
import com.calvomex.blinq.domain.NeedToForceUpdateUseCase
import com.calvomex.blinq.utilities.AmplitudeExperimentUserProvider
import com.calvomex.blinq.utilities.AmplitudeExposureTracker
import com.calvomex.blinq.utilities.CustomCacheInterceptor
import com.calvomex.blinq.utilities.async.ControlledTaskManager
import com.calvomex.blinq.utilities.async.ControlledTaskManagerImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object UtilityModule {

    /**
     * Unscoped, so every injection gets its own ControlledTaskManagerImpl. The instance held by
     * the lifecycle observer is therefore a different object from the one other classes receive.
     */
    @Provides
    fun provideControlledTaskManager(): ControlledTaskManager {
        return ControlledTaskManagerImpl()
    }

    /**
     * Binds the unqualified CoroutineDispatcher type, so any class asking for a plain dispatcher
     * receives Dispatchers.IO.
     */
    @Provides
    fun provideProvideBackGrounCoroutineContext(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    /**
     * Each injection creates a separate scope, and CoroutineScope adds its own Job to it.
     * Cancelling one scope leaves coroutines in the others running, and nothing here cancels any
     * of them.
     */
    @Provides
    fun provideCoroutineScope(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO)
    }

    @Provides
    @Singleton
    fun provideAppLifecycleObserver(
        context: Application,
        controlledTaskManager: ControlledTaskManager,
        needToForceUpdateUseCase: NeedToForceUpdateUseCase,
    ): DefaultLifecycleObserver {
        return AppLifecycleObserver(context, controlledTaskManager, needToForceUpdateUseCase)
    }

    /**
     * Returns the client held statically on App instead of building one, so the graph and App
     * share the same client object.
     */
    @Singleton
    @Provides
    fun provideAmplitudeExperimentClient(): ExperimentClient {
        return App.amplitudeExperimentClient
    }

    @Singleton
    @Provides
    fun provideAmplitudeUserProvider(
        authUser: AuthUser,
        referralAnalyticsWorker: ReferralAnalyticsWorker
    ): AmplitudeExperimentUserProvider {
        return AmplitudeExperimentUserProvider(authUser, referralAnalyticsWorker)
    }

    @Singleton
    @Provides
    fun provideAmplitudeAnalyticsExposureTracker(): ExposureTrackingProvider {
        return AmplitudeExposureTracker()
    }

    @Singleton
    @Provides
    fun provideCoilImageLoader(@ApplicationContext context: Context): ImageLoader {
        // The cache folder is under internal files storage rather than the cache directory, so
        // Android does not clear it automatically when storage runs low.
        val diskCache = DiskCache.Builder()
            .directory(context.filesDir.resolve(".images"))
            .build()

        // The same diskCache instance goes to both diskCache and CustomCacheInterceptor, so Coil
        // and the interceptor hold one cache object for the folder.
        return ImageLoader.Builder(context)
            .diskCache { diskCache }
            .components(
                ComponentRegistry.Builder()
                    .add(
                        CustomCacheInterceptor(
                            context,
                            diskCache
                        )
                    )
                    .build()
            )
            .logger(DebugLogger())
            .build()
    }
}
