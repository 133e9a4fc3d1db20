/*
 * Builds a NativeContactDataSource from a supplied Context by delegating to
 * RepositoryModule.INSTANCE. get() resolves the Context provider and passes it to the static
 * bindNativeContactDataSource, which rejects a null result.
 */
package com.calvomex.blinq.di;

import android.content.Context;

import com.calvomex.blinq.data.remote.dataSource.NativeContactDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.bindNativeContactDataSource.
 */
public final class RepositoryModule_BindNativeContactDataSourceFactory implements Factory<NativeContactDataSource> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_BindNativeContactDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NativeContactDataSource get() {
    // Each get() requests the Context again and calls the module method again, because this class
    // caches no instance.
    return bindNativeContactDataSource(contextProvider.get());
  }

  public static RepositoryModule_BindNativeContactDataSourceFactory create(Provider<Context> contextProvider) {
    return new RepositoryModule_BindNativeContactDataSourceFactory(contextProvider);
  }

  public static NativeContactDataSource bindNativeContactDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindNativeContactDataSource(context));
  }
}
