/*
 * Adds OnboardingImageUploadingViewModel to Hilt's view model bindings. BindsModule maps the
 * class's fully qualified name to the instance inside a String-keyed ViewModel map, and KeyModule
 * contributes that same name to a set of strings.
 */
package com.calvomex.blinq.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingImageUploadingViewModel_HiltModules {
  private OnboardingImageUploadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are identical, and editing only
     * one of them makes the two disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.domain.viewmodel.OnboardingImageUploadingViewModel")
    public abstract ViewModel binds(OnboardingImageUploadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.domain.viewmodel.OnboardingImageUploadingViewModel";
    }
  }
}
