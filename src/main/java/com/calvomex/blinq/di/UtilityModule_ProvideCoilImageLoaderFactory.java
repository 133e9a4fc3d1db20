/*
 * Builds a Coil ImageLoader from an Android Context by calling
 * UtilityModule.INSTANCE.provideCoilImageLoader. The context provider is kept and resolved on each
 * get(), and each call invokes the module again.
 */
package com.calvomex.blinq.di;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UtilityModule.provideCoilImageLoader.
 */
public final class UtilityModule_ProvideCoilImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * Provides the Context passed to the loader builder. It is looked up per call, not at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public UtilityModule_ProvideCoilImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideCoilImageLoader(contextProvider.get());
  }

  public static UtilityModule_ProvideCoilImageLoaderFactory create(Provider<Context> contextProvider) {
    return new UtilityModule_ProvideCoilImageLoaderFactory(contextProvider);
  }

  public static ImageLoader provideCoilImageLoader(Context context) {
    // The module's loader must be non-null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideCoilImageLoader(context));
  }
}
