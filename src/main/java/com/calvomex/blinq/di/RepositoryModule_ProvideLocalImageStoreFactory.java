/*
 * Builds a LocalImageStore from a Context via RepositoryModule.INSTANCE.provideLocalImageStore,
 * resolving the Context provider each time get() is called.
 */
package com.calvomex.blinq.di;

import android.content.Context;

import com.calvomex.blinq.data.repo.imageRepo.LocalImageStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideLocalImageStore.
 */
public final class RepositoryModule_ProvideLocalImageStoreFactory implements Factory<LocalImageStore> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideLocalImageStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalImageStore get() {
    // This class does no caching, so one get() means one Context lookup and one module call.
    return provideLocalImageStore(contextProvider.get());
  }

  public static RepositoryModule_ProvideLocalImageStoreFactory create(Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideLocalImageStoreFactory(contextProvider);
  }

  public static LocalImageStore provideLocalImageStore(Context context) {
    // If the module returns a null store, a NullPointerException is raised here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLocalImageStore(context));
  }
}
