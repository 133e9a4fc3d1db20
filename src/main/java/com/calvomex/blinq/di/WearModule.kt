/*
 * Binds WatchDataSyncer to a single WatchDataSyncerImpl per component, created from the
 * Application context.
 */
package com.calvomex.blinq.di

import android.app.Application

import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer
import com.calvomex.blinq.utilities.watchApp.WatchDataSyncerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object WearModule {

    @Provides
    @Singleton
    fun provideWatchDataSyncer(context: Application): WatchDataSyncer {
        return WatchDataSyncerImpl(context)
    }
}
