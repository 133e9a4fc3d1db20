/*
 * Creates a WalletPassViewModel from a single WalletPassUseCase. The provider is stored by the
 * constructor or by create, and each get() reads it once and passes the value to newInstance.
 * Because no view model is kept, every get() returns a new instance.
 */
package com.calvomex.blinq.screen.home;

import com.calvomex.blinq.domain.WalletPassUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPassViewModel_Factory implements Factory<WalletPassViewModel> {
  private final Provider<WalletPassUseCase> walletPassUseCaseProvider;

  public WalletPassViewModel_Factory(Provider<WalletPassUseCase> walletPassUseCaseProvider) {
    this.walletPassUseCaseProvider = walletPassUseCaseProvider;
  }

  @Override
  public WalletPassViewModel get() {
    return newInstance(walletPassUseCaseProvider.get());
  }

  public static WalletPassViewModel_Factory create(
      Provider<WalletPassUseCase> walletPassUseCaseProvider) {
    return new WalletPassViewModel_Factory(walletPassUseCaseProvider);
  }

  /**
   * Builds the view model from a use case the caller already has, bypassing the provider.
   */
  public static WalletPassViewModel newInstance(WalletPassUseCase walletPassUseCase) {
    return new WalletPassViewModel(walletPassUseCase);
  }
}
