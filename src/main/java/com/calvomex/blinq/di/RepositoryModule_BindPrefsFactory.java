/*
 * Supplies Prefs built from a Context through RepositoryModule.INSTANCE.bindPrefs, and get()
 * resolves the Context provider each time it is called.
 */
package com.calvomex.blinq.di;

import android.content.Context;

import com.calvomex.blinq.data.local.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.bindPrefs.
 */
public final class RepositoryModule_BindPrefsFactory implements Factory<Prefs> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_BindPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    return bindPrefs(contextProvider.get());
  }

  public static RepositoryModule_BindPrefsFactory create(Provider<Context> contextProvider) {
    return new RepositoryModule_BindPrefsFactory(contextProvider);
  }

  public static Prefs bindPrefs(Context context) {
    // If the module returns null Prefs, it surfaces here as a NullPointerException and is never
    // injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindPrefs(context));
  }
}
