/*
 * Builds NfcSelectCardForPairingVM instances from three stored providers: an NFC repo, a
 * shareable-cards use case and an analytics screen helper. Each get call resolves all three
 * providers and passes the values to newInstance, which calls the view model constructor.
 */
package com.calvomex.blinq.screen.nfcPairing;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.data.repo.nfc.NfcRepo;
import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcSelectCardForPairingVM_Factory implements Factory<NfcSelectCardForPairingVM> {
  private final Provider<NfcRepo> nfcRepoProvider;

  private final Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider;

  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  public NfcSelectCardForPairingVM_Factory(Provider<NfcRepo> nfcRepoProvider,
      Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    this.nfcRepoProvider = nfcRepoProvider;
    this.getShareableCardsUseCaseProvider = getShareableCardsUseCaseProvider;
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
  }

  @Override
  public NfcSelectCardForPairingVM get() {
    // Providers are resolved in field order on every call, and newInstance always uses new, so
    // each get returns a distinct view model. If any provider throws, construction stops before
    // the view model exists.
    return newInstance(nfcRepoProvider.get(), getShareableCardsUseCaseProvider.get(), analyticsScreenHelperProvider.get());
  }

  public static NfcSelectCardForPairingVM_Factory create(Provider<NfcRepo> nfcRepoProvider,
      Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    return new NfcSelectCardForPairingVM_Factory(nfcRepoProvider, getShareableCardsUseCaseProvider, analyticsScreenHelperProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that hold concrete values instead of
   * providers. They are passed straight to the constructor in the same order.
   */
  public static NfcSelectCardForPairingVM newInstance(NfcRepo nfcRepo,
      GetShareableCardsUseCase getShareableCardsUseCase,
      AnalyticsScreenHelper analyticsScreenHelper) {
    return new NfcSelectCardForPairingVM(nfcRepo, getShareableCardsUseCase, analyticsScreenHelper);
  }
}
