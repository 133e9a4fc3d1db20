/*
 * Supplies an AuthUser from AuthenticationModule through a single shared factory instance, since
 * it needs no inputs.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.models.AuthUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideAuthUserFactory implements Factory<AuthUser> {
  @Override
  public AuthUser get() {
    return provideAuthUser();
  }

  public static AuthenticationModule_ProvideAuthUserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthUser provideAuthUser() {
    // Fails with a NullPointerException if the module method returns null, rather than handing
    // null on.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthUser());
  }

  private static final class InstanceHolder {
    private static final AuthenticationModule_ProvideAuthUserFactory INSTANCE = new AuthenticationModule_ProvideAuthUserFactory();
  }
}
