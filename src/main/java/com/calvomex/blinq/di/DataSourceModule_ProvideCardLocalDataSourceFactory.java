/*
 * Produces a CardLocalDataSource from a Prefs object and a preferences DataStore. Each is taken
 * from its provider at the moment get is called and passed to DataSourceModule.
 */
package com.calvomex.blinq.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.calvomex.blinq.data.local.CardLocalDataSource;
import com.calvomex.blinq.data.local.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideCardLocalDataSourceFactory implements Factory<CardLocalDataSource> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataSourceModule_ProvideCardLocalDataSourceFactory(Provider<Prefs> prefsProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.prefsProvider = prefsProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CardLocalDataSource get() {
    // Both providers are queried on every call, in argument order, Prefs first. Whether the same
    // Prefs or DataStore comes back depends on how those providers are scoped, not on this
    // factory.
    return provideCardLocalDataSource(prefsProvider.get(), dataStoreProvider.get());
  }

  public static DataSourceModule_ProvideCardLocalDataSourceFactory create(
      Provider<Prefs> prefsProvider, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataSourceModule_ProvideCardLocalDataSourceFactory(prefsProvider, dataStoreProvider);
  }

  public static CardLocalDataSource provideCardLocalDataSource(Prefs prefs,
      DataStore<Preferences> dataStore) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideCardLocalDataSource(prefs, dataStore));
  }
}
