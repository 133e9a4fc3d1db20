/*
 * Builds AssetCreationPermissionViewModel instances for Dagger: each get() takes an ApolloClient
 * from its provider and passes it to the view model's constructor through newInstance.
 */
package com.calvomex.blinq.domain.viewmodel;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetCreationPermissionViewModel_Factory implements Factory<AssetCreationPermissionViewModel> {
  private final Provider<ApolloClient> apolloClientProvider;

  public AssetCreationPermissionViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AssetCreationPermissionViewModel get() {
    return newInstance(apolloClientProvider.get());
  }

  public static AssetCreationPermissionViewModel_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new AssetCreationPermissionViewModel_Factory(apolloClientProvider);
  }

  public static AssetCreationPermissionViewModel newInstance(ApolloClient apolloClient) {
    // newInstance is static, so code that already holds an ApolloClient can build the view model
    // without creating a factory.
    return new AssetCreationPermissionViewModel(apolloClient);
  }
}
