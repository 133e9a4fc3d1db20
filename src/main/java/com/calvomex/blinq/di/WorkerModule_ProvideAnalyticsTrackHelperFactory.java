/*
 * Supplies an AnalyticsTrackHelper built from the Application by calling
 * WorkerModule.INSTANCE.provideAnalyticsTrackHelper. The Application provider is held and resolved
 * anew on each get().
 */
package com.calvomex.blinq.di;

import android.app.Application;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WorkerModule.provideAnalyticsTrackHelper.
 */
public final class WorkerModule_ProvideAnalyticsTrackHelperFactory implements Factory<AnalyticsTrackHelper> {
  /**
   * Yields the Application handed to the track helper.
   */
  private final Provider<Application> appContextProvider;

  public WorkerModule_ProvideAnalyticsTrackHelperFactory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AnalyticsTrackHelper get() {
    // The module method runs on every call. This factory keeps no earlier result.
    return provideAnalyticsTrackHelper(appContextProvider.get());
  }

  public static WorkerModule_ProvideAnalyticsTrackHelperFactory create(Provider<Application> appContextProvider) {
    return new WorkerModule_ProvideAnalyticsTrackHelperFactory(appContextProvider);
  }

  public static AnalyticsTrackHelper provideAnalyticsTrackHelper(Application appContext) {
    // A null helper from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideAnalyticsTrackHelper(appContext));
  }
}
