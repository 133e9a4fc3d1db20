/*
 * Wraps Prefs into an AssetCreationLocalSource via
 * RepositoryModule.INSTANCE.provideAssetCreationLocalDataSource, resolving the Prefs provider
 * inside get().
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.data.remote.dataSource.AssetCreationLocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideAssetCreationLocalDataSource.
 */
public final class RepositoryModule_ProvideAssetCreationLocalDataSourceFactory implements Factory<AssetCreationLocalSource> {
  private final Provider<Prefs> prefsProvider;

  public RepositoryModule_ProvideAssetCreationLocalDataSourceFactory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AssetCreationLocalSource get() {
    // No value is cached here, so two get() calls mean two Prefs lookups and two module calls.
    return provideAssetCreationLocalDataSource(prefsProvider.get());
  }

  public static RepositoryModule_ProvideAssetCreationLocalDataSourceFactory create(Provider<Prefs> prefsProvider) {
    return new RepositoryModule_ProvideAssetCreationLocalDataSourceFactory(prefsProvider);
  }

  public static AssetCreationLocalSource provideAssetCreationLocalDataSource(Prefs prefs) {
    // A null from the module is turned into a NullPointerException at this point, so the local
    // source is never injected as null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAssetCreationLocalDataSource(prefs));
  }
}
