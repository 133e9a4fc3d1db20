/*
 * Sets the AnalyticsTrackHelper field of an AccessoryActivity. The constructor or create keeps a
 * provider, and injectMembers takes a helper from it and assigns it through the static setter. The
 * setter can also be called directly with a helper obtained elsewhere.
 */
package com.calvomex.blinq.screen.deprecated.accessory;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessoryActivity_MembersInjector implements MembersInjector<AccessoryActivity> {
  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  public AccessoryActivity_MembersInjector(
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
  }

  public static MembersInjector<AccessoryActivity> create(
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    return new AccessoryActivity_MembersInjector(analyticsTrackHelperProvider);
  }

  /**
   * The provider is asked on every call, so injecting the same activity twice replaces the field
   * with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(AccessoryActivity instance) {
    injectAnalyticsTrackHelper(instance, analyticsTrackHelperProvider.get());
  }

  public static void injectAnalyticsTrackHelper(AccessoryActivity instance,
      AnalyticsTrackHelper analyticsTrackHelper) {
    instance.analyticsTrackHelper = analyticsTrackHelper;
  }
}
