/*
 * Creates a WatchDataSyncer from the Application by calling
 * WearModule.INSTANCE.provideWatchDataSyncer. The Application provider is stored and resolved on
 * each get(), and each call invokes the module again.
 */
package com.calvomex.blinq.di;

import android.app.Application;

import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WearModule.provideWatchDataSyncer.
 */
public final class WearModule_ProvideWatchDataSyncerFactory implements Factory<WatchDataSyncer> {
  /**
   * Named as a context, but it yields the Application object itself.
   */
  private final Provider<Application> contextProvider;

  public WearModule_ProvideWatchDataSyncerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WatchDataSyncer get() {
    // The Application is fetched fresh here, so the factory can be built before the Application is
    // available from its provider.
    return provideWatchDataSyncer(contextProvider.get());
  }

  public static WearModule_ProvideWatchDataSyncerFactory create(Provider<Application> contextProvider) {
    return new WearModule_ProvideWatchDataSyncerFactory(contextProvider);
  }

  public static WatchDataSyncer provideWatchDataSyncer(Application context) {
    // A null syncer from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WearModule.INSTANCE.provideWatchDataSyncer(context));
  }
}
