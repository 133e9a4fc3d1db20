/*
 * Constructs PreviewCardViewModel instances from NfcRepo and CardRepo providers. get resolves both
 * providers each time it runs, NfcRepo first, and hands them to newInstance. Nothing is cached
 * here, so each call returns a separate view model. create only wraps the providers.
 */
package com.calvomex.blinq.screen.activationflow;

import com.calvomex.blinq.data.repo.cards.CardRepo;
import com.calvomex.blinq.data.repo.nfc.NfcRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewCardViewModel_Factory implements Factory<PreviewCardViewModel> {
  private final Provider<NfcRepo> nfcRepoProvider;

  private final Provider<CardRepo> cardRepoProvider;

  public PreviewCardViewModel_Factory(Provider<NfcRepo> nfcRepoProvider,
      Provider<CardRepo> cardRepoProvider) {
    this.nfcRepoProvider = nfcRepoProvider;
    this.cardRepoProvider = cardRepoProvider;
  }

  @Override
  public PreviewCardViewModel get() {
    return newInstance(nfcRepoProvider.get(), cardRepoProvider.get());
  }

  public static PreviewCardViewModel_Factory create(Provider<NfcRepo> nfcRepoProvider,
      Provider<CardRepo> cardRepoProvider) {
    return new PreviewCardViewModel_Factory(nfcRepoProvider, cardRepoProvider);
  }

  /**
   * Usable without providers when both repositories are already available. The argument order
   * matches the constructor.
   */
  public static PreviewCardViewModel newInstance(NfcRepo nfcRepo, CardRepo cardRepo) {
    return new PreviewCardViewModel(nfcRepo, cardRepo);
  }
}
