/*
 * Assembles an ApolloClient from an AuthUser, an OkHttpClient and a Context. Each is pulled from
 * its own provider when get is called and passed, in that order, to NetworkingModule.
 */
package com.calvomex.blinq.di;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;
import com.calvomex.blinq.data.models.AuthUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  /**
   * All three dependencies are held as providers, so none is resolved until a client is requested.
   */
  private final Provider<AuthUser> authUserProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public NetworkingModule_ProvideApolloClientFactory(Provider<AuthUser> authUserProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.authUserProvider = authUserProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApolloClient get() {
    // Provider calls happen in argument order: AuthUser first, then OkHttpClient, then Context.
    // That order matters only if a provider has side effects.
    return provideApolloClient(authUserProvider.get(), okHttpClientProvider.get(), contextProvider.get());
  }

  public static NetworkingModule_ProvideApolloClientFactory create(
      Provider<AuthUser> authUserProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    return new NetworkingModule_ProvideApolloClientFactory(authUserProvider, okHttpClientProvider, contextProvider);
  }

  public static ApolloClient provideApolloClient(AuthUser authUser, OkHttpClient okHttpClient,
      Context context) {
    // A null client from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideApolloClient(authUser, okHttpClient, context));
  }
}
