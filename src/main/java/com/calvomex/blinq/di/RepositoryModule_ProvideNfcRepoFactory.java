/*
 * Assembles an NfcRepo from a LocalImageStore, a RemoteNfcDataSource and Prefs. get() resolves the
 * three providers in that order and passes them to RepositoryModule.INSTANCE.provideNfcRepo. The
 * static provideNfcRepo() makes the same call for values already resolved and rejects a null
 * result.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.data.repo.imageRepo.LocalImageStore;
import com.calvomex.blinq.data.repo.nfc.NfcRepo;
import com.calvomex.blinq.data.repo.nfc.RemoteNfcDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideNfcRepo.
 */
public final class RepositoryModule_ProvideNfcRepoFactory implements Factory<NfcRepo> {
  private final Provider<LocalImageStore> imageStoreProvider;

  /**
   * RepositoryModule_ProvideNfcRepositoryFactory produces this same RemoteNfcDataSource type, so
   * that factory can back this provider.
   */
  private final Provider<RemoteNfcDataSource> nfcDataSourceProvider;

  private final Provider<Prefs> prefsProvider;

  public RepositoryModule_ProvideNfcRepoFactory(Provider<LocalImageStore> imageStoreProvider, Provider<RemoteNfcDataSource> nfcDataSourceProvider, Provider<Prefs> prefsProvider) {
    this.imageStoreProvider = imageStoreProvider;
    this.nfcDataSourceProvider = nfcDataSourceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NfcRepo get() {
    // Every call repeats all three lookups and the module call.
    return provideNfcRepo(imageStoreProvider.get(), nfcDataSourceProvider.get(), prefsProvider.get());
  }

  public static RepositoryModule_ProvideNfcRepoFactory create(Provider<LocalImageStore> imageStoreProvider, Provider<RemoteNfcDataSource> nfcDataSourceProvider, Provider<Prefs> prefsProvider) {
    return new RepositoryModule_ProvideNfcRepoFactory(imageStoreProvider, nfcDataSourceProvider, prefsProvider);
  }

  public static NfcRepo provideNfcRepo(LocalImageStore imageStore, RemoteNfcDataSource nfcDataSource, Prefs prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNfcRepo(imageStore, nfcDataSource, prefs));
  }
}
