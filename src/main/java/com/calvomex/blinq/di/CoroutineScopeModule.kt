/*
 * Provides a coroutine scope that runs on the IO dispatcher under a supervisor job.
 */
package com.calvomex.blinq.di

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutineScopeModule {
    @Provides
    fun provideExternalScope(): CoroutineScope {
        // A supervisor job lets one failing child fail without cancelling its siblings; unscoped,
        // so each injection gets a fresh scope.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
