/*
 * Supplies UserTagsHandler objects by calling provideUserTagHandler on the shared
 * RepositoryModule.INSTANCE, with no inputs. create() hands out one shared factory object. get()
 * goes through the static method, so direct callers and graph lookups hit the same null check.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RepositoryModule.provideUserTagHandler.
 */
public final class RepositoryModule_ProvideUserTagHandlerFactory implements Factory<UserTagsHandler> {
  @Override
  public UserTagsHandler get() {
    return provideUserTagHandler();
  }

  /**
   * Every call returns the same object, because the factory holds no state that could differ
   * between uses.
   */
  public static RepositoryModule_ProvideUserTagHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserTagsHandler provideUserTagHandler() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserTagHandler());
  }

  /**
   * The JVM builds INSTANCE only when create() first reads this holder class, so unused factories
   * are never built.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideUserTagHandlerFactory INSTANCE = new RepositoryModule_ProvideUserTagHandlerFactory();
  }
}
