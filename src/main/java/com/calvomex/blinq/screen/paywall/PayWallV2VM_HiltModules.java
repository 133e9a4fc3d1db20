/*
 * Registers PayWallV2VM with Dagger multibindings. KeyModule adds its fully qualified name to a
 * set of strings, and BindsModule puts the view model into a ViewModel map keyed by that same
 * string.
 */
package com.calvomex.blinq.screen.paywall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PayWallV2VM_HiltModules {
  private PayWallV2VM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.screen.paywall.PayWallV2VM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.paywall.PayWallV2VM")
    public abstract ViewModel binds(PayWallV2VM vm);
  }
}
