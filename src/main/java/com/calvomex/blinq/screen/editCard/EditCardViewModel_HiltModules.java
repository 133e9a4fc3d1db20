/*
 * Registers EditCardViewModel twice under its fully qualified class name. BindsModule puts the
 * view model into a string-keyed map of ViewModel bindings, and KeyModule adds the same name to a
 * set of strings. The two string literals must stay identical, or the set entry will not match the
 * map key.
 */
package com.calvomex.blinq.screen.editCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditCardViewModel_HiltModules {
  private EditCardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.editCard.EditCardViewModel")
    public abstract ViewModel binds(EditCardViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.screen.editCard.EditCardViewModel";
    }
  }
}
