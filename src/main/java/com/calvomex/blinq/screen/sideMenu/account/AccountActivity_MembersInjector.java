/*
 * Fills the marketingConsentRepo field of an already constructed AccountActivity, taking the repo
 * from a provider each time injectMembers runs.
 */
package com.calvomex.blinq.screen.sideMenu.account;

import com.calvomex.blinq.data.repo.MarketingConsentRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<MarketingConsentRepo> marketingConsentRepoProvider;

  public AccountActivity_MembersInjector(
      Provider<MarketingConsentRepo> marketingConsentRepoProvider) {
    this.marketingConsentRepoProvider = marketingConsentRepoProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<MarketingConsentRepo> marketingConsentRepoProvider) {
    return new AccountActivity_MembersInjector(marketingConsentRepoProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // The value is read from the provider at injection time, not when this injector is built.
    injectMarketingConsentRepo(instance, marketingConsentRepoProvider.get());
  }

  // The field is written directly, so it cannot be private. The method is static so that a caller
  // holding a repo can inject without an injector instance.
  public static void injectMarketingConsentRepo(AccountActivity instance,
      MarketingConsentRepo marketingConsentRepo) {
    instance.marketingConsentRepo = marketingConsentRepo;
  }
}
