/*
 * Sets the marketingConsentRepo field of a MarketingConsentFragment from a stored provider.
 * injectMembers asks the provider for a repo on every call and then hands it to the static setter.
 */
package com.calvomex.blinq.screen.marketingConsent;

import com.calvomex.blinq.data.repo.MarketingConsentRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketingConsentFragment_MembersInjector implements MembersInjector<MarketingConsentFragment> {
  private final Provider<MarketingConsentRepo> marketingConsentRepoProvider;

  public MarketingConsentFragment_MembersInjector(
      Provider<MarketingConsentRepo> marketingConsentRepoProvider) {
    this.marketingConsentRepoProvider = marketingConsentRepoProvider;
  }

  public static MembersInjector<MarketingConsentFragment> create(
      Provider<MarketingConsentRepo> marketingConsentRepoProvider) {
    return new MarketingConsentFragment_MembersInjector(marketingConsentRepoProvider);
  }

  @Override
  public void injectMembers(MarketingConsentFragment instance) {
    // The provider is asked again on each injection, so whether two fragments share one repo
    // depends on how that provider is scoped.
    injectMarketingConsentRepo(instance, marketingConsentRepoProvider.get());
  }

  /**
   * Static, so a caller that already holds a repo can set the field without a provider. It writes
   * the field directly, which needs that field to be visible from this package.
   */
  public static void injectMarketingConsentRepo(MarketingConsentFragment instance,
      MarketingConsentRepo marketingConsentRepo) {
    instance.marketingConsentRepo = marketingConsentRepo;
  }
}
