/*
 * Creates a FeatureFlagLocalDataSource backed by a preferences DataStore, which is fetched from
 * its provider each time get runs. The static provide method does the same work for a caller that
 * already has a DataStore.
 */
package com.calvomex.blinq.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.calvomex.blinq.data.local.FeatureFlagLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideFeatureFlagLocalDataSourceFactory implements Factory<FeatureFlagLocalDataSource> {
  /**
   * Stored as a provider so the DataStore is not resolved until a data source is actually
   * requested.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataSourceModule_ProvideFeatureFlagLocalDataSourceFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FeatureFlagLocalDataSource get() {
    return provideFeatureFlagLocalDataSource(dataStoreProvider.get());
  }

  public static DataSourceModule_ProvideFeatureFlagLocalDataSourceFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataSourceModule_ProvideFeatureFlagLocalDataSourceFactory(dataStoreProvider);
  }

  public static FeatureFlagLocalDataSource provideFeatureFlagLocalDataSource(
      DataStore<Preferences> dataStore) {
    // Delegates to DataSourceModule and throws a NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideFeatureFlagLocalDataSource(dataStore));
  }
}
