/*
 * Registers ShareCardBackCarouselViewModel through Dagger multibindings: a string key goes into a
 * set, and the view model goes into a ViewModel map under that key.
 */
package com.calvomex.blinq.screen.shareCardBack;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareCardBackCarouselViewModel_HiltModules {
  private ShareCardBackCarouselViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.screen.shareCardBack.ShareCardBackCarouselViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.shareCardBack.ShareCardBackCarouselViewModel")
    public abstract ViewModel binds(ShareCardBackCarouselViewModel vm);
  }
}
