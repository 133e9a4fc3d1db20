/*
 * Registers CardHeaderViewModel twice under its fully qualified class name. BindsModule adds it to
 * a string-keyed map of ViewModel bindings, and KeyModule contributes the same name to a set of
 * strings. Both string literals must match exactly, or the key in the set will not find its map
 * entry.
 */
package com.calvomex.blinq.screen.editCard.headerModal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardHeaderViewModel_HiltModules {
  private CardHeaderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.editCard.headerModal.CardHeaderViewModel")
    public abstract ViewModel binds(CardHeaderViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.screen.editCard.headerModal.CardHeaderViewModel";
    }
  }
}
