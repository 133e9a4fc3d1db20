/*
 * Supplies a ReadNfcDataFromAccessoryStateUseCase built on an NfcRepo by calling
 * provideReadNfcFromAccessoryUseCase on a stored UseCaseModule. The NfcRepo is fetched from its
 * provider only when get() runs, and the module is invoked on every such call.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.repo.nfc.NfcRepo;
import com.calvomex.blinq.domain.ReadNfcDataFromAccessoryStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UseCaseModule.provideReadNfcFromAccessoryUseCase.
 */
public final class UseCaseModule_ProvideReadNfcFromAccessoryUseCaseFactory implements Factory<ReadNfcDataFromAccessoryStateUseCase> {
  private final UseCaseModule module;

  /**
   * Deferred source of the NFC repository. It is not touched until get().
   */
  private final Provider<NfcRepo> nfcRepoProvider;

  public UseCaseModule_ProvideReadNfcFromAccessoryUseCaseFactory(UseCaseModule module, Provider<NfcRepo> nfcRepoProvider) {
    this.module = module;
    this.nfcRepoProvider = nfcRepoProvider;
  }

  @Override
  public ReadNfcDataFromAccessoryStateUseCase get() {
    // The repository lookup and the module call both repeat on each invocation.
    return provideReadNfcFromAccessoryUseCase(module, nfcRepoProvider.get());
  }

  public static UseCaseModule_ProvideReadNfcFromAccessoryUseCaseFactory create(UseCaseModule module, Provider<NfcRepo> nfcRepoProvider) {
    return new UseCaseModule_ProvideReadNfcFromAccessoryUseCaseFactory(module, nfcRepoProvider);
  }

  public static ReadNfcDataFromAccessoryStateUseCase provideReadNfcFromAccessoryUseCase(UseCaseModule instance, NfcRepo nfcRepo) {
    // The module's result must be non-null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideReadNfcFromAccessoryUseCase(nfcRepo));
  }
}
