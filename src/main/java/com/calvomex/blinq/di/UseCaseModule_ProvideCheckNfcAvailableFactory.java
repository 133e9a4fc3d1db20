/*
 * Produces a CheckDeviceHaveNfcCapabilityUseCase from an Android Context by calling
 * provideCheckNfcAvailable on a UseCaseModule instance kept by the factory. Unlike the modules
 * reached through a static INSTANCE, this module object is passed into create() and reused for
 * every get().
 */
package com.calvomex.blinq.di;

import android.content.Context;

import com.calvomex.blinq.domain.CheckDeviceHaveNfcCapabilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UseCaseModule.provideCheckNfcAvailable.
 */
public final class UseCaseModule_ProvideCheckNfcAvailableFactory implements Factory<CheckDeviceHaveNfcCapabilityUseCase> {
  /**
   * The module object whose provides method is invoked. The builder of the factory supplies it,
   * and it is never replaced.
   */
  private final UseCaseModule module;

  private final Provider<Context> contextProvider;

  public UseCaseModule_ProvideCheckNfcAvailableFactory(UseCaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckDeviceHaveNfcCapabilityUseCase get() {
    // The context is looked up again on each call, and nothing is cached here.
    return provideCheckNfcAvailable(module, contextProvider.get());
  }

  public static UseCaseModule_ProvideCheckNfcAvailableFactory create(UseCaseModule module, Provider<Context> contextProvider) {
    return new UseCaseModule_ProvideCheckNfcAvailableFactory(module, contextProvider);
  }

  public static CheckDeviceHaveNfcCapabilityUseCase provideCheckNfcAvailable(UseCaseModule instance, Context context) {
    // A null from the module fails here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckNfcAvailable(context));
  }
}
