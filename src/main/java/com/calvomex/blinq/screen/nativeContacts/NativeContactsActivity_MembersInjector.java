/*
 * Sets the analyticsScreenHelper field of a NativeContactsActivity from a stored provider.
 * injectMembers asks the provider for a helper on every call and then hands it to the static
 * setter.
 */
package com.calvomex.blinq.screen.nativeContacts;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeContactsActivity_MembersInjector implements MembersInjector<NativeContactsActivity> {
  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  public NativeContactsActivity_MembersInjector(
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
  }

  public static MembersInjector<NativeContactsActivity> create(
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    return new NativeContactsActivity_MembersInjector(analyticsScreenHelperProvider);
  }

  @Override
  public void injectMembers(NativeContactsActivity instance) {
    // The provider is asked again on each injection, so whether two activities share one helper
    // depends on how that provider is scoped.
    injectAnalyticsScreenHelper(instance, analyticsScreenHelperProvider.get());
  }

  /**
   * Static, so a caller that already holds a helper can set the field without a provider. It
   * writes the field directly, which needs that field to be visible from this package.
   */
  public static void injectAnalyticsScreenHelper(NativeContactsActivity instance,
      AnalyticsScreenHelper analyticsScreenHelper) {
    instance.analyticsScreenHelper = analyticsScreenHelper;
  }
}
