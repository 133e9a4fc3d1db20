/*
 * Sets the marketingConsentRepo field of a BottomSheetDialogMarketing from a stored provider.
 * injectMembers asks the provider for a repo on every call and then hands it to the static setter.
 */
package com.calvomex.blinq.screen.marketingConsent;

import com.calvomex.blinq.data.repo.MarketingConsentRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetDialogMarketing_MembersInjector implements MembersInjector<BottomSheetDialogMarketing> {
  private final Provider<MarketingConsentRepo> marketingConsentRepoProvider;

  public BottomSheetDialogMarketing_MembersInjector(
      Provider<MarketingConsentRepo> marketingConsentRepoProvider) {
    this.marketingConsentRepoProvider = marketingConsentRepoProvider;
  }

  public static MembersInjector<BottomSheetDialogMarketing> create(
      Provider<MarketingConsentRepo> marketingConsentRepoProvider) {
    return new BottomSheetDialogMarketing_MembersInjector(marketingConsentRepoProvider);
  }

  @Override
  public void injectMembers(BottomSheetDialogMarketing instance) {
    // The provider is asked again on each injection, so whether two dialogs share one repo depends
    // on how that provider is scoped.
    injectMarketingConsentRepo(instance, marketingConsentRepoProvider.get());
  }

  /**
   * Static, so a caller that already holds a repo can set the field without a provider. It writes
   * the field directly, which needs that field to be visible from this package.
   */
  public static void injectMarketingConsentRepo(BottomSheetDialogMarketing instance,
      MarketingConsentRepo marketingConsentRepo) {
    instance.marketingConsentRepo = marketingConsentRepo;
  }
}
