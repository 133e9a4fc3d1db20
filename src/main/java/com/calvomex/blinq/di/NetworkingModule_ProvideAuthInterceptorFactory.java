/*
 * Supplies the authorization interceptor; with no inputs, create hands out one shared factory,
 * while each get builds a new AuthorizationInterceptor through the module.
 */
package com.calvomex.blinq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkingModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideAuthInterceptor();
  }

  public static NetworkingModule_ProvideAuthInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideAuthInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideAuthInterceptor());
  }

  /**
   * Lazy holder: the single factory is built on the first create call.
   */
  private static final class InstanceHolder {
    private static final NetworkingModule_ProvideAuthInterceptorFactory INSTANCE = new NetworkingModule_ProvideAuthInterceptorFactory();
  }
}
