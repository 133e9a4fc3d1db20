/*
 * Fills the analyticsScreenHelper field of a ConfirmDetailsFragment from a Provider. The
 * injectMembers method asks the provider for a value on every call and passes it to the static
 * setter. The setter writes the field directly, so the field must be visible from this package.
 */
package com.calvomex.blinq.screen.activationflow;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmDetailsFragment_MembersInjector implements MembersInjector<ConfirmDetailsFragment> {
  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  public ConfirmDetailsFragment_MembersInjector(
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
  }

  public static MembersInjector<ConfirmDetailsFragment> create(
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    return new ConfirmDetailsFragment_MembersInjector(analyticsScreenHelperProvider);
  }

  @Override
  public void injectMembers(ConfirmDetailsFragment instance) {
    injectAnalyticsScreenHelper(instance, analyticsScreenHelperProvider.get());
  }

  public static void injectAnalyticsScreenHelper(ConfirmDetailsFragment instance,
      AnalyticsScreenHelper analyticsScreenHelper) {
    // Assigns without checks, so whatever the provider returned is stored, including null, and a
    // later call overwrites it.
    instance.analyticsScreenHelper = analyticsScreenHelper;
  }
}
