/*
 * Produces a CardRemoteDataSource for the current AuthUser by calling
 * WorkerModule.INSTANCE.provideCardSource. The user provider is stored and read on every get(), so
 * each data source is built for the user that provider returns at that moment.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.models.AuthUser;
import com.calvomex.blinq.data.remote.dataSource.CardRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WorkerModule.provideCardSource.
 */
public final class WorkerModule_ProvideCardSourceFactory implements Factory<CardRemoteDataSource> {
  /**
   * Source of the AuthUser. It is not read until get().
   */
  private final Provider<AuthUser> authUserProvider;

  public WorkerModule_ProvideCardSourceFactory(Provider<AuthUser> authUserProvider) {
    this.authUserProvider = authUserProvider;
  }

  @Override
  public CardRemoteDataSource get() {
    // A fresh user lookup and module call happen on each invocation.
    return provideCardSource(authUserProvider.get());
  }

  public static WorkerModule_ProvideCardSourceFactory create(Provider<AuthUser> authUserProvider) {
    return new WorkerModule_ProvideCardSourceFactory(authUserProvider);
  }

  public static CardRemoteDataSource provideCardSource(AuthUser authUser) {
    // A null data source raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideCardSource(authUser));
  }
}
