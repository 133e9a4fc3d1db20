/*
 * Creates ShareOptionsViewModel instances for Dagger by holding one Provider for each of the view
 * model's three constructor arguments. get() reads Prefs, NativeContactsRepository and
 * SavedStateHandle in that order and passes them to newInstance, which invokes the constructor.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare;

import androidx.lifecycle.SavedStateHandle;

import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.data.repo.nativeContacts.NativeContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareOptionsViewModel_Factory implements Factory<ShareOptionsViewModel> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<NativeContactsRepository> nativeContactsRepositoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public ShareOptionsViewModel_Factory(Provider<Prefs> prefsProvider,
      Provider<NativeContactsRepository> nativeContactsRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.prefsProvider = prefsProvider;
    this.nativeContactsRepositoryProvider = nativeContactsRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShareOptionsViewModel get() {
    // Each call builds a new view model and reads all three providers again; whether Prefs or the
    // repository is shared between calls depends on those providers' own scoping.
    return newInstance(prefsProvider.get(), nativeContactsRepositoryProvider.get(), stateProvider.get());
  }

  public static ShareOptionsViewModel_Factory create(Provider<Prefs> prefsProvider,
      Provider<NativeContactsRepository> nativeContactsRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new ShareOptionsViewModel_Factory(prefsProvider, nativeContactsRepositoryProvider, stateProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the view model directly, without
   * going through the providers.
   */
  public static ShareOptionsViewModel newInstance(Prefs prefs,
      NativeContactsRepository nativeContactsRepository, SavedStateHandle state) {
    return new ShareOptionsViewModel(prefs, nativeContactsRepository, state);
  }
}
