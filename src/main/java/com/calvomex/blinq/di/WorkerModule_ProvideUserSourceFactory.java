/*
 * Supplies a UserDataSource for the Dagger graph, made by WorkerModule.INSTANCE from the AuthUser
 * its provider returns.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.models.AuthUser;
import com.calvomex.blinq.data.remote.dataSource.UserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WorkerModule.provideUserSource.
 */
public final class WorkerModule_ProvideUserSourceFactory implements Factory<UserDataSource> {
  private final Provider<AuthUser> authUserProvider;

  public WorkerModule_ProvideUserSourceFactory(Provider<AuthUser> authUserProvider) {
    this.authUserProvider = authUserProvider;
  }

  @Override
  public UserDataSource get() {
    // The AuthUser is fetched from the provider on each call, so every get() builds from the
    // provider's current answer.
    return provideUserSource(authUserProvider.get());
  }

  public static WorkerModule_ProvideUserSourceFactory create(Provider<AuthUser> authUserProvider) {
    return new WorkerModule_ProvideUserSourceFactory(authUserProvider);
  }

  public static UserDataSource provideUserSource(AuthUser authUser) {
    // Throws at once when the module returns null, so no consumer receives a null source.
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideUserSource(authUser));
  }
}
