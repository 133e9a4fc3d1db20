/*
 * Returns the ControlledTaskManager from UtilityModule.INSTANCE.provideControlledTaskManager, with
 * no inputs. create() returns one shared stateless factory, and each get() calls the module again.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.utilities.async.ControlledTaskManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UtilityModule.provideControlledTaskManager.
 */
public final class UtilityModule_ProvideControlledTaskManagerFactory implements Factory<ControlledTaskManager> {
  @Override
  public ControlledTaskManager get() {
    return provideControlledTaskManager();
  }

  public static UtilityModule_ProvideControlledTaskManagerFactory create() {
    // Every caller gets the same factory object, since it carries no fields.
    return InstanceHolder.INSTANCE;
  }

  public static ControlledTaskManager provideControlledTaskManager() {
    // A null manager is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideControlledTaskManager());
  }

  /**
   * INSTANCE is created by the JVM the first time create() reads this class.
   */
  private static final class InstanceHolder {
    private static final UtilityModule_ProvideControlledTaskManagerFactory INSTANCE = new UtilityModule_ProvideControlledTaskManagerFactory();
  }
}
