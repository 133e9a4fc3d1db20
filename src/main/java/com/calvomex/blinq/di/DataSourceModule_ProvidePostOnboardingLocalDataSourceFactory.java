/*
 * Turns a Prefs object into a PostOnboardingLocalDataSource through DataSourceModule, reading
 * Prefs from its provider only when get is called.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnboardingLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvidePostOnboardingLocalDataSourceFactory implements Factory<PostOnboardingLocalDataSource> {
  private final Provider<Prefs> prefsProvider;

  public DataSourceModule_ProvidePostOnboardingLocalDataSourceFactory(
      Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PostOnboardingLocalDataSource get() {
    // Prefs is resolved per call rather than cached in this factory, so any reuse comes from the
    // provider's own scoping.
    return providePostOnboardingLocalDataSource(prefsProvider.get());
  }

  public static DataSourceModule_ProvidePostOnboardingLocalDataSourceFactory create(
      Provider<Prefs> prefsProvider) {
    return new DataSourceModule_ProvidePostOnboardingLocalDataSourceFactory(prefsProvider);
  }

  public static PostOnboardingLocalDataSource providePostOnboardingLocalDataSource(Prefs prefs) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providePostOnboardingLocalDataSource(prefs));
  }
}
