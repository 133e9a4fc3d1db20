/*
 * Populates a UserInfoNameFragment with an AnalyticsScreenHelper and a Prefs instance taken from
 * providers. injectMembers fetches and assigns the screen helper, then fetches and assigns prefs,
 * calling each provider once per injection. The static setters write the fields directly, so they
 * need those fields to be accessible from this package.
 */
package com.calvomex.blinq.screen.activationflow;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.data.local.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoNameFragment_MembersInjector implements MembersInjector<UserInfoNameFragment> {
  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  private final Provider<Prefs> prefsProvider;

  public UserInfoNameFragment_MembersInjector(
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<Prefs> prefsProvider) {
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<UserInfoNameFragment> create(
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<Prefs> prefsProvider) {
    return new UserInfoNameFragment_MembersInjector(analyticsScreenHelperProvider, prefsProvider);
  }

  @Override
  public void injectMembers(UserInfoNameFragment instance) {
    // Assigned before prefs is resolved, so if the Prefs provider throws, this field is already
    // set.
    injectAnalyticsScreenHelper(instance, analyticsScreenHelperProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectAnalyticsScreenHelper(UserInfoNameFragment instance,
      AnalyticsScreenHelper analyticsScreenHelper) {
    instance.analyticsScreenHelper = analyticsScreenHelper;
  }

  public static void injectPrefs(UserInfoNameFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
