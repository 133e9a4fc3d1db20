/*
 * Supplies the OkHttpClient without the auth interceptor, a default client from NetworkingModule;
 * with no inputs, create returns one shared factory.
 */
package com.calvomex.blinq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideUnauthenticatedHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideUnauthenticatedHttpClient();
  }

  public static NetworkingModule_ProvideUnauthenticatedHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideUnauthenticatedHttpClient() {
    // Each call constructs a new client; the singleton scope on the module method is what shares
    // one.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideUnauthenticatedHttpClient());
  }

  private static final class InstanceHolder {
    private static final NetworkingModule_ProvideUnauthenticatedHttpClientFactory INSTANCE = new NetworkingModule_ProvideUnauthenticatedHttpClientFactory();
  }
}
