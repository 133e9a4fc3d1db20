/*
 * Builds a ReauthenticationUseCase by pulling an ApolloClient from its provider on each get call
 * and passing it to AuthenticationModule.
 */
package com.calvomex.blinq.di;

import com.apollographql.apollo3.ApolloClient;
import com.calvomex.blinq.domain.ReauthenticationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideAuthenticationFactory implements Factory<ReauthenticationUseCase> {
  /**
   * Resolved lazily in get, not in the constructor, so the client is fetched only when a use case
   * is requested.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public AuthenticationModule_ProvideAuthenticationFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ReauthenticationUseCase get() {
    return provideAuthentication(apolloClientProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new AuthenticationModule_ProvideAuthenticationFactory(apolloClientProvider);
  }

  public static ReauthenticationUseCase provideAuthentication(ApolloClient apolloClient) {
    // A null result from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthentication(apolloClient));
  }
}
