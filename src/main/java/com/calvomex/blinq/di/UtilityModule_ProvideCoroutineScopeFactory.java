/*
 * Returns the CoroutineScope that UtilityModule.INSTANCE.provideCoroutineScope creates, with no
 * inputs. The factory is a shared stateless object, and get() calls the module on every request.
 */
package com.calvomex.blinq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for UtilityModule.provideCoroutineScope.
 */
public final class UtilityModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static UtilityModule_ProvideCoroutineScopeFactory create() {
    // The same factory object is handed to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    // Throws a NullPointerException if the module returns no scope.
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideCoroutineScope());
  }

  private static final class InstanceHolder {
    private static final UtilityModule_ProvideCoroutineScopeFactory INSTANCE = new UtilityModule_ProvideCoroutineScopeFactory();
  }
}
