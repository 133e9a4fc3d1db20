/*
 * Creates OnBoardingViewModel instances from an NfcRepo provider and a MarketingConsentRepo
 * provider. Each get call resolves both providers, NfcRepo first, and hands them to newInstance,
 * so every call constructs a new view model. create only stores the providers, and nothing is
 * looked up until get runs.
 */
package com.calvomex.blinq.screen.activationflow;

import com.calvomex.blinq.data.repo.MarketingConsentRepo;
import com.calvomex.blinq.data.repo.nfc.NfcRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<NfcRepo> nfcRepoProvider;

  private final Provider<MarketingConsentRepo> marketingConsentRepoProvider;

  public OnBoardingViewModel_Factory(Provider<NfcRepo> nfcRepoProvider,
      Provider<MarketingConsentRepo> marketingConsentRepoProvider) {
    this.nfcRepoProvider = nfcRepoProvider;
    this.marketingConsentRepoProvider = marketingConsentRepoProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    return newInstance(nfcRepoProvider.get(), marketingConsentRepoProvider.get());
  }

  public static OnBoardingViewModel_Factory create(Provider<NfcRepo> nfcRepoProvider,
      Provider<MarketingConsentRepo> marketingConsentRepoProvider) {
    return new OnBoardingViewModel_Factory(nfcRepoProvider, marketingConsentRepoProvider);
  }

  /**
   * Static entry point for callers that already hold both repositories. The argument order mirrors
   * the view model constructor.
   */
  public static OnBoardingViewModel newInstance(NfcRepo nfcRepo,
      MarketingConsentRepo marketingConsentRepo) {
    return new OnBoardingViewModel(nfcRepo, marketingConsentRepo);
  }
}
