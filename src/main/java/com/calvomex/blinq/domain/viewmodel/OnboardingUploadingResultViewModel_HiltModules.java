/*
 * Registers OnboardingUploadingResultViewModel with Hilt. BindsModule places it into a
 * String-keyed ViewModel map under its fully qualified class name, and KeyModule adds that
 * identical name to a set of strings.
 */
package com.calvomex.blinq.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingUploadingResultViewModel_HiltModules {
  /**
   * Private constructors here and in both nested modules stop instantiation; the abstract method
   * in BindsModule only declares that the view model is bound as a ViewModel.
   */
  private OnboardingUploadingResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.domain.viewmodel.OnboardingUploadingResultViewModel")
    public abstract ViewModel binds(OnboardingUploadingResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.domain.viewmodel.OnboardingUploadingResultViewModel";
    }
  }
}
