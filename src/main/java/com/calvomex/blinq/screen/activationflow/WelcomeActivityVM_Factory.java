/*
 * Builds WelcomeActivityVM instances for Dagger. The constructor stores one Provider for each view
 * model constructor argument. Each get() call pulls an NfcRepo and an AnalyticsScreenHelper from
 * those providers and passes them to newInstance, which calls the view model constructor.
 */
package com.calvomex.blinq.screen.activationflow;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.data.repo.nfc.NfcRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeActivityVM_Factory implements Factory<WelcomeActivityVM> {
  private final Provider<NfcRepo> nfcRepoImplProvider;

  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  public WelcomeActivityVM_Factory(Provider<NfcRepo> nfcRepoImplProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    this.nfcRepoImplProvider = nfcRepoImplProvider;
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
  }

  @Override
  public WelcomeActivityVM get() {
    // Both providers are read again on every call, so each get() returns a new view model; whether
    // the repo and helper are shared between calls depends on how those providers are scoped.
    return newInstance(nfcRepoImplProvider.get(), analyticsScreenHelperProvider.get());
  }

  public static WelcomeActivityVM_Factory create(Provider<NfcRepo> nfcRepoImplProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    return new WelcomeActivityVM_Factory(nfcRepoImplProvider, analyticsScreenHelperProvider);
  }

  public static WelcomeActivityVM newInstance(NfcRepo nfcRepoImpl,
      AnalyticsScreenHelper analyticsScreenHelper) {
    return new WelcomeActivityVM(nfcRepoImpl, analyticsScreenHelper);
  }
}
