/*
 * Supplies an OrgHandler with no dependencies by calling
 * RepositoryModule.INSTANCE.provideOrgHandler each time get() runs.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.remote.cloudfunctionhandlers.OrgHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RepositoryModule.provideOrgHandler.
 */
public final class RepositoryModule_ProvideOrgHandlerFactory implements Factory<OrgHandler> {
  @Override
  public OrgHandler get() {
    // Nothing is cached, so each call goes back to the module.
    return provideOrgHandler();
  }

  public static RepositoryModule_ProvideOrgHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrgHandler provideOrgHandler() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOrgHandler());
  }

  /**
   * The holder is initialised on first access from create(), and class initialisation guarantees a
   * single shared factory even across threads.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideOrgHandlerFactory INSTANCE = new RepositoryModule_ProvideOrgHandlerFactory();
  }
}
