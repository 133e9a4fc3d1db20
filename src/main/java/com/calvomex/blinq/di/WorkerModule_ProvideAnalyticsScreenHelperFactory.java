/*
 * Supplies an AnalyticsScreenHelper built from the Application by calling
 * WorkerModule.INSTANCE.provideAnalyticsScreenHelper. The Application provider is stored at
 * construction and queried on every get().
 */
package com.calvomex.blinq.di;

import android.app.Application;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WorkerModule.provideAnalyticsScreenHelper.
 */
public final class WorkerModule_ProvideAnalyticsScreenHelperFactory implements Factory<AnalyticsScreenHelper> {
  /**
   * Yields the Application passed to the helper, not an activity or other narrower context.
   */
  private final Provider<Application> appContextProvider;

  public WorkerModule_ProvideAnalyticsScreenHelperFactory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AnalyticsScreenHelper get() {
    // Each call looks up the Application and invokes the module again. Any reuse of one helper
    // depends on how this factory is wrapped.
    return provideAnalyticsScreenHelper(appContextProvider.get());
  }

  public static WorkerModule_ProvideAnalyticsScreenHelperFactory create(Provider<Application> appContextProvider) {
    return new WorkerModule_ProvideAnalyticsScreenHelperFactory(appContextProvider);
  }

  public static AnalyticsScreenHelper provideAnalyticsScreenHelper(Application appContext) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideAnalyticsScreenHelper(appContext));
  }
}
