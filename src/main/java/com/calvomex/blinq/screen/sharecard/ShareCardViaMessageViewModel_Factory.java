/*
 * Builds ShareCardViaMessageViewModel for Dagger. Each get asks the stored provider for an
 * OkHttpClient and passes it through newInstance to the constructor, so every call yields a fresh
 * view model.
 */
package com.calvomex.blinq.screen.sharecard;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ShareCardViaMessageViewModel_Factory implements Factory<ShareCardViaMessageViewModel> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ShareCardViaMessageViewModel_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShareCardViaMessageViewModel get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static ShareCardViaMessageViewModel_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ShareCardViaMessageViewModel_Factory(okHttpClientProvider);
  }

  /**
   * Static, so code holding an OkHttpClient can construct the view model without a provider.
   */
  public static ShareCardViaMessageViewModel newInstance(OkHttpClient okHttpClient) {
    return new ShareCardViaMessageViewModel(okHttpClient);
  }
}
