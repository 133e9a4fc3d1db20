/*
 * Sets the AnalyticsTrackHelper field of a WriteToNFCAccessory. The constructor or create keeps a
 * provider, and injectMembers takes a helper from it and assigns it through the static setter. The
 * setter can also be called directly with a helper obtained elsewhere.
 */
package com.calvomex.blinq.screen.deprecated.accessory;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteToNFCAccessory_MembersInjector implements MembersInjector<WriteToNFCAccessory> {
  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  public WriteToNFCAccessory_MembersInjector(
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
  }

  public static MembersInjector<WriteToNFCAccessory> create(
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    return new WriteToNFCAccessory_MembersInjector(analyticsTrackHelperProvider);
  }

  /**
   * The provider is asked on every call, so injecting the same object twice replaces the field
   * with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(WriteToNFCAccessory instance) {
    injectAnalyticsTrackHelper(instance, analyticsTrackHelperProvider.get());
  }

  public static void injectAnalyticsTrackHelper(WriteToNFCAccessory instance,
      AnalyticsTrackHelper analyticsTrackHelper) {
    instance.analyticsTrackHelper = analyticsTrackHelper;
  }
}
