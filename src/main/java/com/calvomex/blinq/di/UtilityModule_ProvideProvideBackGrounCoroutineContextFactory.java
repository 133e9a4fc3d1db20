/*
 * Supplies a CoroutineDispatcher from
 * UtilityModule.INSTANCE.provideProvideBackGrounCoroutineContext, with no inputs. create() shares
 * one stateless factory, and every get() calls the module again rather than keeping the first
 * dispatcher.
 */
package com.calvomex.blinq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for UtilityModule.provideProvideBackGrounCoroutineContext.
 */
public final class UtilityModule_ProvideProvideBackGrounCoroutineContextFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Delegates to the static method, so graph lookups and direct calls share its null check.
    return provideProvideBackGrounCoroutineContext();
  }

  public static UtilityModule_ProvideProvideBackGrounCoroutineContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideProvideBackGrounCoroutineContext() {
    // A null dispatcher raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideProvideBackGrounCoroutineContext());
  }

  /**
   * The JVM initializes INSTANCE on the first create() call only.
   */
  private static final class InstanceHolder {
    private static final UtilityModule_ProvideProvideBackGrounCoroutineContextFactory INSTANCE = new UtilityModule_ProvideProvideBackGrounCoroutineContextFactory();
  }
}
