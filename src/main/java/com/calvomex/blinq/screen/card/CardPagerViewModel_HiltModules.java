/*
 * Registers CardPagerViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a map of ViewModel keyed by string, and KeyModule adds a string to a set. Both strings
 * are the same fully qualified class name, so the key and the map entry point to the same binding.
 */
package com.calvomex.blinq.screen.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardPagerViewModel_HiltModules {
  private CardPagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so Dagger builds the entry from CardPagerViewModel's own
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.card.CardPagerViewModel")
    public abstract ViewModel binds(CardPagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.screen.card.CardPagerViewModel";
    }
  }
}
