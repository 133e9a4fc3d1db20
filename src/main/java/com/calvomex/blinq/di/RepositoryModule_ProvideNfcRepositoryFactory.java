/*
 * Supplies a RemoteNfcDataSource that needs no inputs. Every get() takes it from
 * RepositoryModule.INSTANCE.provideNfcRepository and fails with a NullPointerException on null.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.repo.nfc.RemoteNfcDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RepositoryModule.provideNfcRepository.
 */
public final class RepositoryModule_ProvideNfcRepositoryFactory implements Factory<RemoteNfcDataSource> {
  @Override
  public RemoteNfcDataSource get() {
    return provideNfcRepository();
  }

  public static RepositoryModule_ProvideNfcRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteNfcDataSource provideNfcRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNfcRepository());
  }

  /**
   * The JVM creates INSTANCE once, on first use of create(), so all callers share one factory.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideNfcRepositoryFactory INSTANCE = new RepositoryModule_ProvideNfcRepositoryFactory();
  }
}
