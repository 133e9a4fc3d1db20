/*
 * Fills the reauthenticator field of a LoginOptionsFragment. injectMembers reads one
 * ReauthenticationUseCase from the stored provider and hands it to the static
 * injectReauthenticator, which assigns the field directly.
 */
package com.calvomex.blinq.screen.authenticationFlow;

import com.calvomex.blinq.domain.ReauthenticationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOptionsFragment_MembersInjector implements MembersInjector<LoginOptionsFragment> {
  private final Provider<ReauthenticationUseCase> reauthenticatorProvider;

  public LoginOptionsFragment_MembersInjector(
      Provider<ReauthenticationUseCase> reauthenticatorProvider) {
    this.reauthenticatorProvider = reauthenticatorProvider;
  }

  public static MembersInjector<LoginOptionsFragment> create(
      Provider<ReauthenticationUseCase> reauthenticatorProvider) {
    return new LoginOptionsFragment_MembersInjector(reauthenticatorProvider);
  }

  @Override
  public void injectMembers(LoginOptionsFragment instance) {
    injectReauthenticator(instance, reauthenticatorProvider.get());
  }

  /**
   * Static, so a caller that already holds a ReauthenticationUseCase can set the field without a
   * provider; the field must not be private for this assignment to compile.
   */
  public static void injectReauthenticator(LoginOptionsFragment instance,
      ReauthenticationUseCase reauthenticator) {
    instance.reauthenticator = reauthenticator;
  }
}
