/*
 * Supplies AutoSyncBannerViewModel to Dagger through one shared factory, and each get() builds a
 * fresh view model with no dependencies.
 */
package com.calvomex.blinq.screen.blinqContacts;

import dagger.internal.Factory;

public final class AutoSyncBannerViewModel_Factory implements Factory<AutoSyncBannerViewModel> {
  @Override
  public AutoSyncBannerViewModel get() {
    return newInstance();
  }

  public static AutoSyncBannerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoSyncBannerViewModel newInstance() {
    return new AutoSyncBannerViewModel();
  }

  /**
   * The holder creates the shared factory only when create() first reads it, and JVM class
   * initialization runs that setup once.
   */
  private static final class InstanceHolder {
    private static final AutoSyncBannerViewModel_Factory INSTANCE = new AutoSyncBannerViewModel_Factory();
  }
}
