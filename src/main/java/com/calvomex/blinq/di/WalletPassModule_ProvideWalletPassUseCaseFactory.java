/*
 * Builds a WalletPassUseCase from the Application and an OkHttpClient by calling
 * WalletPassModule.INSTANCE.provideWalletPassUseCase. Both providers are held until get(), which
 * resolves the Application first and the HTTP client second, and passes them to the static helper
 * that enforces a non-null result.
 */
package com.calvomex.blinq.di;

import android.app.Application;

import com.calvomex.blinq.domain.WalletPassUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for WalletPassModule.provideWalletPassUseCase.
 */
public final class WalletPassModule_ProvideWalletPassUseCaseFactory implements Factory<WalletPassUseCase> {
  /**
   * Despite its name, this provider supplies the Application object.
   */
  private final Provider<Application> contextProvider;

  /**
   * Source of the HTTP client. It is resolved per call, not when the factory is built.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public WalletPassModule_ProvideWalletPassUseCaseFactory(Provider<Application> contextProvider, Provider<OkHttpClient> httpClientProvider) {
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public WalletPassUseCase get() {
    // Each call repeats both lookups and the module call. This factory caches nothing.
    return provideWalletPassUseCase(contextProvider.get(), httpClientProvider.get());
  }

  public static WalletPassModule_ProvideWalletPassUseCaseFactory create(Provider<Application> contextProvider, Provider<OkHttpClient> httpClientProvider) {
    return new WalletPassModule_ProvideWalletPassUseCaseFactory(contextProvider, httpClientProvider);
  }

  public static WalletPassUseCase provideWalletPassUseCase(Application context, OkHttpClient httpClient) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WalletPassModule.INSTANCE.provideWalletPassUseCase(context, httpClient));
  }
}
