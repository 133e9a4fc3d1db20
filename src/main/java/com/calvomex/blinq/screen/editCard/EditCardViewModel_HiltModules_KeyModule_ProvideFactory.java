/*
 * Exposes KeyModule's EditCardViewModel key string as a Factory. create always returns one shared
 * instance held in a nested holder class, which is created the first time create is called.
 * provide passes the module's result through a not-null check, so a null value would throw instead
 * of being returned.
 */
package com.calvomex.blinq.screen.editCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
