/*
 * Builds a FeatureFlagRepo from a FeatureFlagLocalDataSource and a CoroutineScope. get() resolves
 * both and hands them to RepositoryModule.INSTANCE.provideFeatureFlagRepo. The scope arrives
 * through a provider like any other dependency, so which scope the repository receives depends
 * entirely on how CoroutineScope is bound.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.local.FeatureFlagLocalDataSource;
import com.calvomex.blinq.domain.FeatureFlagRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for RepositoryModule.provideFeatureFlagRepo.
 */
public final class RepositoryModule_ProvideFeatureFlagRepoFactory implements Factory<FeatureFlagRepo> {
  private final Provider<FeatureFlagLocalDataSource> featureFlagLocalDataSourceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RepositoryModule_ProvideFeatureFlagRepoFactory(Provider<FeatureFlagLocalDataSource> featureFlagLocalDataSourceProvider, Provider<CoroutineScope> scopeProvider) {
    this.featureFlagLocalDataSourceProvider = featureFlagLocalDataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FeatureFlagRepo get() {
    // Java evaluates arguments left to right, so the local data source is resolved before the
    // scope.
    return provideFeatureFlagRepo(featureFlagLocalDataSourceProvider.get(), scopeProvider.get());
  }

  public static RepositoryModule_ProvideFeatureFlagRepoFactory create(Provider<FeatureFlagLocalDataSource> featureFlagLocalDataSourceProvider, Provider<CoroutineScope> scopeProvider) {
    return new RepositoryModule_ProvideFeatureFlagRepoFactory(featureFlagLocalDataSourceProvider, scopeProvider);
  }

  public static FeatureFlagRepo provideFeatureFlagRepo(FeatureFlagLocalDataSource featureFlagLocalDataSource, CoroutineScope scope) {
    // If the module returns a null FeatureFlagRepo, it is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFeatureFlagRepo(featureFlagLocalDataSource, scope));
  }
}
