/*
 * Feeds the injected interceptor into NetworkingModule.provideAuthenticatedHttpClient, yielding an
 * OkHttpClient whose only added interceptor is that one. The module marks it @Singleton, so the
 * component's scoping, not this factory, keeps one client.
 */
package com.calvomex.blinq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideAuthenticatedHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> authInterceptorProvider;

  public NetworkingModule_ProvideAuthenticatedHttpClientFactory(
      Provider<Interceptor> authInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched and a fresh client built on every get.
    return provideAuthenticatedHttpClient(authInterceptorProvider.get());
  }

  public static NetworkingModule_ProvideAuthenticatedHttpClientFactory create(
      Provider<Interceptor> authInterceptorProvider) {
    return new NetworkingModule_ProvideAuthenticatedHttpClientFactory(authInterceptorProvider);
  }

  public static OkHttpClient provideAuthenticatedHttpClient(Interceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideAuthenticatedHttpClient(authInterceptor));
  }
}
