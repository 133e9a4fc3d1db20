/*
 * Produces ReadNfcDataFromAccessoryStateUseCase instances for Dagger: each get() takes the NfcRepo
 * from its provider and passes it straight to the constructor through newInstance.
 */
package com.calvomex.blinq.domain;

import com.calvomex.blinq.data.repo.nfc.NfcRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadNfcDataFromAccessoryStateUseCase_Factory implements Factory<ReadNfcDataFromAccessoryStateUseCase> {
  private final Provider<NfcRepo> nfcRepoProvider;

  public ReadNfcDataFromAccessoryStateUseCase_Factory(Provider<NfcRepo> nfcRepoProvider) {
    this.nfcRepoProvider = nfcRepoProvider;
  }

  @Override
  public ReadNfcDataFromAccessoryStateUseCase get() {
    // The repo is fetched when a use case is requested, not when the factory is built, so the
    // provider is not resolved until get() runs.
    return newInstance(nfcRepoProvider.get());
  }

  public static ReadNfcDataFromAccessoryStateUseCase_Factory create(
      Provider<NfcRepo> nfcRepoProvider) {
    return new ReadNfcDataFromAccessoryStateUseCase_Factory(nfcRepoProvider);
  }

  public static ReadNfcDataFromAccessoryStateUseCase newInstance(NfcRepo nfcRepo) {
    return new ReadNfcDataFromAccessoryStateUseCase(nfcRepo);
  }
}
