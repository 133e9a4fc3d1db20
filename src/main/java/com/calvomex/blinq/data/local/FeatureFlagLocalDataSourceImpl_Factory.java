/*
 * Builds FeatureFlagLocalDataSourceImpl objects for dependency injection from a provider of a
 * preferences DataStore. Each get() asks the provider for a DataStore and constructs a new data
 * source around it, so every call returns a separate instance.
 */
package com.calvomex.blinq.data.local;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagLocalDataSourceImpl_Factory implements Factory<FeatureFlagLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> datastoreProvider;

  public FeatureFlagLocalDataSourceImpl_Factory(
      Provider<DataStore<Preferences>> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public FeatureFlagLocalDataSourceImpl get() {
    // The provider is consulted on every get(), so whether the DataStore itself is shared depends
    // on that provider.
    return newInstance(datastoreProvider.get());
  }

  public static FeatureFlagLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> datastoreProvider) {
    return new FeatureFlagLocalDataSourceImpl_Factory(datastoreProvider);
  }

  // Static builder for callers that already hold a DataStore; it skips the provider entirely.
  public static FeatureFlagLocalDataSourceImpl newInstance(DataStore<Preferences> datastore) {
    return new FeatureFlagLocalDataSourceImpl(datastore);
  }
}
