/*
 * Turns an ApolloClient into an AssetCreationRemoteDataSource by passing it to
 * RepositoryModule.INSTANCE.provideAssetCreationDataSource. get() fetches the client from its
 * provider at call time.
 */
package com.calvomex.blinq.di;

import com.apollographql.apollo3.ApolloClient;
import com.calvomex.blinq.data.remote.dataSource.AssetCreationRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideAssetCreationDataSource.
 */
public final class RepositoryModule_ProvideAssetCreationDataSourceFactory implements Factory<AssetCreationRemoteDataSource> {
  /**
   * The provider is kept instead of being resolved in the constructor, so the client is obtained
   * only when get() runs.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public RepositoryModule_ProvideAssetCreationDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AssetCreationRemoteDataSource get() {
    return provideAssetCreationDataSource(apolloClientProvider.get());
  }

  public static RepositoryModule_ProvideAssetCreationDataSourceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new RepositoryModule_ProvideAssetCreationDataSourceFactory(apolloClientProvider);
  }

  /**
   * This static entry point works without a factory instance. It wraps the module call in
   * checkNotNullFromProvides, which throws a NullPointerException instead of returning null.
   */
  public static AssetCreationRemoteDataSource provideAssetCreationDataSource(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAssetCreationDataSource(apolloClient));
  }
}
