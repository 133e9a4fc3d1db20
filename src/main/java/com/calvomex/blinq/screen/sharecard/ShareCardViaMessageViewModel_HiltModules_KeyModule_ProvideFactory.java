/*
 * Serves the ShareCardViaMessageViewModel key string as one shared, lazily created Dagger Factory.
 */
package com.calvomex.blinq.screen.sharecard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareCardViaMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareCardViaMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, but the constant literal returned
    // here never is null, so the check always passes.
    return Preconditions.checkNotNullFromProvides(ShareCardViaMessageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShareCardViaMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareCardViaMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
