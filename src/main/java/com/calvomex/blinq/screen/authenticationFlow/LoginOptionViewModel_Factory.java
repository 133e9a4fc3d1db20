/*
 * Creates LoginOptionViewModel instances for Dagger by holding one Provider for each of the view
 * model's three constructor arguments. get() reads the Application, the ReauthenticationUseCase
 * and the ApolloClient in that order and passes them to newInstance, which invokes the
 * constructor.
 */
package com.calvomex.blinq.screen.authenticationFlow;

import android.app.Application;

import com.apollographql.apollo3.ApolloClient;
import com.calvomex.blinq.domain.ReauthenticationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOptionViewModel_Factory implements Factory<LoginOptionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReauthenticationUseCase> reauthenticatorProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public LoginOptionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReauthenticationUseCase> reauthenticatorProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.applicationProvider = applicationProvider;
    this.reauthenticatorProvider = reauthenticatorProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public LoginOptionViewModel get() {
    // Each call builds a new view model and reads all three providers again; whether the use case
    // or the client is shared between calls depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), reauthenticatorProvider.get(), apolloClientProvider.get());
  }

  public static LoginOptionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ReauthenticationUseCase> reauthenticatorProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new LoginOptionViewModel_Factory(applicationProvider, reauthenticatorProvider, apolloClientProvider);
  }

  /**
   * Lets a caller that already holds the application, use case and client build the view model
   * directly, without providers.
   */
  public static LoginOptionViewModel newInstance(Application application,
      ReauthenticationUseCase reauthenticator, ApolloClient apolloClient) {
    return new LoginOptionViewModel(application, reauthenticator, apolloClient);
  }
}
