/*
 * Registers AssetCreationPermissionViewModel with Hilt in two ways. BindsModule puts the view
 * model into a String-keyed map of ViewModel, and KeyModule adds the same fully qualified class
 * name to a set of strings. The two strings are identical, and changing one without the other
 * would leave the map key and the set entry disagreeing.
 */
package com.calvomex.blinq.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssetCreationPermissionViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; only its nested
   * modules are used.
   */
  private AssetCreationPermissionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.domain.viewmodel.AssetCreationPermissionViewModel")
    public abstract ViewModel binds(AssetCreationPermissionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.domain.viewmodel.AssetCreationPermissionViewModel";
    }
  }
}
