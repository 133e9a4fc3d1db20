/*
 * Produces a MarketingConsentRepo from an ApolloClient and Prefs. get() resolves both and forwards
 * them to RepositoryModule.INSTANCE.provideMakertingConsentRepo, whose result is checked for null.
 */
package com.calvomex.blinq.di;

import com.apollographql.apollo3.ApolloClient;
import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.data.repo.MarketingConsentRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideMakertingConsentRepo.
 */
public final class RepositoryModule_ProvideMakertingConsentRepoFactory implements Factory<MarketingConsentRepo> {
  /**
   * Both dependencies are held as providers and read only in get(), so building the factory
   * touches neither the client nor Prefs.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<Prefs> prefsProvider;

  public RepositoryModule_ProvideMakertingConsentRepoFactory(Provider<ApolloClient> apolloClientProvider, Provider<Prefs> prefsProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MarketingConsentRepo get() {
    // The ApolloClient provider is asked first. If it throws, Prefs is never resolved and no
    // repository is built.
    return provideMakertingConsentRepo(apolloClientProvider.get(), prefsProvider.get());
  }

  public static RepositoryModule_ProvideMakertingConsentRepoFactory create(Provider<ApolloClient> apolloClientProvider, Provider<Prefs> prefsProvider) {
    return new RepositoryModule_ProvideMakertingConsentRepoFactory(apolloClientProvider, prefsProvider);
  }

  public static MarketingConsentRepo provideMakertingConsentRepo(ApolloClient apolloClient, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMakertingConsentRepo(apolloClient, prefs));
  }
}
