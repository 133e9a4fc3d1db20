/*
 * Exposes the ShareCardBackCarouselViewModel key string as a single shared Dagger Factory whose
 * get delegates to a null-checked KeyModule.provide.
 */
package com.calvomex.blinq.screen.shareCardBack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareCardBackCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareCardBackCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareCardBackCarouselViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * In this holder idiom the JVM initializes INSTANCE once, on the first create call, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ShareCardBackCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareCardBackCarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
