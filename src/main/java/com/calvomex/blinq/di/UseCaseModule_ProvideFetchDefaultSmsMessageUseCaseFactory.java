/*
 * Assembles a FetchDefaultMessageUseCase from an OkHttpClient and the app's Prefs by calling
 * provideFetchDefaultSmsMessageUseCase on a stored UseCaseModule. Dependencies stay behind
 * providers until get(), which fetches the client, then the preferences, and hands both to the
 * static helper. That helper can also be called directly with ready objects, and it applies the
 * same non-null check.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.domain.FetchDefaultMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for UseCaseModule.provideFetchDefaultSmsMessageUseCase.
 */
public final class UseCaseModule_ProvideFetchDefaultSmsMessageUseCaseFactory implements Factory<FetchDefaultMessageUseCase> {
  private final UseCaseModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Prefs> prefsProvider;

  public UseCaseModule_ProvideFetchDefaultSmsMessageUseCaseFactory(UseCaseModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FetchDefaultMessageUseCase get() {
    // Each call does a fresh provider lookup. Whether the same client or Prefs object comes back
    // depends on how those providers are bound.
    return provideFetchDefaultSmsMessageUseCase(module, okHttpClientProvider.get(), prefsProvider.get());
  }

  public static UseCaseModule_ProvideFetchDefaultSmsMessageUseCaseFactory create(UseCaseModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Prefs> prefsProvider) {
    return new UseCaseModule_ProvideFetchDefaultSmsMessageUseCaseFactory(module, okHttpClientProvider, prefsProvider);
  }

  public static FetchDefaultMessageUseCase provideFetchDefaultSmsMessageUseCase(UseCaseModule instance, OkHttpClient okHttpClient, Prefs prefs) {
    // Throws a NullPointerException rather than return null when the module method yields nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchDefaultSmsMessageUseCase(okHttpClient, prefs));
  }
}
