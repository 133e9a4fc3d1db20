/*
 * Hands out the CoroutineScope produced by CoroutineScopeModule. The factory needs no inputs, so
 * create always returns the one holder instance.
 */
package com.calvomex.blinq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeModule_ProvideExternalScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideExternalScope();
  }

  public static CoroutineScopeModule_ProvideExternalScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideExternalScope() {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.provideExternalScope());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the instance is created only when create is first called.
     */
    private static final CoroutineScopeModule_ProvideExternalScopeFactory INSTANCE = new CoroutineScopeModule_ProvideExternalScopeFactory();
  }
}
