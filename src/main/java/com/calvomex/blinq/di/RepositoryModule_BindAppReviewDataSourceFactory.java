/*
 * get takes Prefs from its provider and passes it to the module's bindAppReviewDataSource, so the
 * AppReviewDataSource that AppReviewRepoImpl reads review times from is built over Prefs.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.data.remote.dataSource.AppReviewDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.bindAppReviewDataSource.
 */
public final class RepositoryModule_BindAppReviewDataSourceFactory implements Factory<AppReviewDataSource> {
  private final Provider<Prefs> prefsProvider;

  public RepositoryModule_BindAppReviewDataSourceFactory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppReviewDataSource get() {
    return bindAppReviewDataSource(prefsProvider.get());
  }

  public static RepositoryModule_BindAppReviewDataSourceFactory create(Provider<Prefs> prefsProvider) {
    return new RepositoryModule_BindAppReviewDataSourceFactory(prefsProvider);
  }

  public static AppReviewDataSource bindAppReviewDataSource(Prefs prefs) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindAppReviewDataSource(prefs));
  }
}
