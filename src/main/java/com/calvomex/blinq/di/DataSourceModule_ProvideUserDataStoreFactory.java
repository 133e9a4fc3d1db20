/*
 * Builds a UserDataStore on each get by pulling a Context from its provider and passing it to the
 * module method; create and the constructor differ only in how they are called.
 */
package com.calvomex.blinq.di;

import android.content.Context;

import com.calvomex.blinq.data.local.UserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DataSourceModule.provideUserDataStore.
 */
public final class DataSourceModule_ProvideUserDataStoreFactory implements Factory<UserDataStore> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideUserDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataStore get() {
    return provideUserDataStore(contextProvider.get());
  }

  public static DataSourceModule_ProvideUserDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideUserDataStoreFactory(contextProvider);
  }

  public static UserDataStore provideUserDataStore(Context context) {
    // A null from the module throws NullPointerException here rather than reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideUserDataStore(context));
  }
}
