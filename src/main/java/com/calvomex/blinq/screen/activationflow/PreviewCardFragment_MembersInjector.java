/*
 * Sets the prefs field of a PreviewCardFragment from a Prefs provider. injectMembers asks the
 * provider for a value on every call and delegates to the static injectPrefs. injectPrefs assigns
 * the field directly and can also be called with a value already in hand.
 */
package com.calvomex.blinq.screen.activationflow;

import com.calvomex.blinq.data.local.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewCardFragment_MembersInjector implements MembersInjector<PreviewCardFragment> {
  private final Provider<Prefs> prefsProvider;

  public PreviewCardFragment_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<PreviewCardFragment> create(Provider<Prefs> prefsProvider) {
    return new PreviewCardFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(PreviewCardFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(PreviewCardFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
