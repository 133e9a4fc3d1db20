/*
 * Registers OnBoardingViewModel in a String-keyed ViewModel map through BindsModule, and adds its
 * fully qualified name to a string set through KeyModule. The map key and the set entry are the
 * same literal, and they must stay equal for the key to match the binding.
 */
package com.calvomex.blinq.screen.activationflow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnBoardingViewModel_HiltModules {
  private OnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.activationflow.OnBoardingViewModel")
    public abstract ViewModel binds(OnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.screen.activationflow.OnBoardingViewModel";
    }
  }
}
