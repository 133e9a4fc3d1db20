/*
 * Registers ShareCardViaMessageViewModel with Dagger multibindings: KeyModule adds its fully
 * qualified name to a string set, and BindsModule maps that name to the view model.
 */
package com.calvomex.blinq.screen.sharecard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareCardViaMessageViewModel_HiltModules {
  private ShareCardViaMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.screen.sharecard.ShareCardViaMessageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the KeyModule string exactly, or the set and map entries no longer line
     * up.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.sharecard.ShareCardViaMessageViewModel")
    public abstract ViewModel binds(ShareCardViaMessageViewModel vm);
  }
}
