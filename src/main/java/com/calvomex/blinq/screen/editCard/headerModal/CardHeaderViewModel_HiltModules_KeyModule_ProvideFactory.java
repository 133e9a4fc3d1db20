/*
 * Exposes KeyModule's CardHeaderViewModel key string as a Factory. create hands back a single
 * shared instance from a nested holder class, which is created only the first time create is
 * called. provide runs the module's value through a not-null check that throws on null.
 */
package com.calvomex.blinq.screen.editCard.headerModal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardHeaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
