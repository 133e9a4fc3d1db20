/*
 * Creates FeatureFlagRepo objects for Dagger from two providers, one for the local feature-flag
 * data source and one for a coroutine scope. get() resolves both and forwards them to newInstance
 * in the constructor's argument order. create and newInstance are static, so callers can build
 * either the factory or the repo directly, and the factory holds no state beyond its providers.
 */
package com.calvomex.blinq.domain;

import com.calvomex.blinq.data.local.FeatureFlagLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FeatureFlagRepo_Factory implements Factory<FeatureFlagRepo> {
  private final Provider<FeatureFlagLocalDataSource> featureFlagLocalDataSourceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public FeatureFlagRepo_Factory(
      Provider<FeatureFlagLocalDataSource> featureFlagLocalDataSourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.featureFlagLocalDataSourceProvider = featureFlagLocalDataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FeatureFlagRepo get() {
    // Each call constructs a new repo because nothing here stores the result, so any sharing
    // depends on how callers hold or wrap this factory.
    return newInstance(featureFlagLocalDataSourceProvider.get(), scopeProvider.get());
  }

  public static FeatureFlagRepo_Factory create(
      Provider<FeatureFlagLocalDataSource> featureFlagLocalDataSourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new FeatureFlagRepo_Factory(featureFlagLocalDataSourceProvider, scopeProvider);
  }

  public static FeatureFlagRepo newInstance(
      FeatureFlagLocalDataSource featureFlagLocalDataSource, CoroutineScope scope) {
    return new FeatureFlagRepo(featureFlagLocalDataSource, scope);
  }
}
