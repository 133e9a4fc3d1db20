/*
 * get resolves the Context from its provider on each call and passes it to the module's
 * provideDataStore, so any reuse of one DataStore rests on the module or on the scope wrapping
 * this factory.
 */
package com.calvomex.blinq.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DataSourceModule.provideDataStore.
 */
public final class DataSourceModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(contextProvider.get());
  }

  public static DataSourceModule_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(Context context) {
    // A null from the module throws NullPointerException, since the binding is non-nullable.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideDataStore(context));
  }
}
