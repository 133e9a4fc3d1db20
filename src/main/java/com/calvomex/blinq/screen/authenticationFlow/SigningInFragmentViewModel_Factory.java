/*
 * Creates SigningInFragmentViewModel instances for Dagger. It stores a CardRepo provider and a
 * Prefs provider, and each get() reads both in constructor order and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.calvomex.blinq.screen.authenticationFlow;

import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.data.repo.cards.CardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SigningInFragmentViewModel_Factory implements Factory<SigningInFragmentViewModel> {
  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<Prefs> prefsProvider;

  public SigningInFragmentViewModel_Factory(Provider<CardRepo> cardRepoProvider,
      Provider<Prefs> prefsProvider) {
    this.cardRepoProvider = cardRepoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SigningInFragmentViewModel get() {
    // A new view model is built on every call; whether the repo and prefs are shared between calls
    // depends on the providers' scoping.
    return newInstance(cardRepoProvider.get(), prefsProvider.get());
  }

  public static SigningInFragmentViewModel_Factory create(Provider<CardRepo> cardRepoProvider,
      Provider<Prefs> prefsProvider) {
    return new SigningInFragmentViewModel_Factory(cardRepoProvider, prefsProvider);
  }

  public static SigningInFragmentViewModel newInstance(CardRepo cardRepo, Prefs prefs) {
    return new SigningInFragmentViewModel(cardRepo, prefs);
  }
}
