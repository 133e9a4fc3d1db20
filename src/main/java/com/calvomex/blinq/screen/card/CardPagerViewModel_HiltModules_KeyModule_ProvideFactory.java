/*
 * Supplies KeyModule's class-name string as a Dagger Factory. create returns one shared instance.
 * provide passes the module's result through a null check that throws if the module returns null.
 */
package com.calvomex.blinq.screen.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardPagerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on first access to the holder class, and class
   * initialisation is thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CardPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
