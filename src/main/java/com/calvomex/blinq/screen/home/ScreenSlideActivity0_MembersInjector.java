/*
 * Sets three fields on a ScreenSlideActivity0: a WatchDataSyncer and two analytics helpers. The
 * constructor and create only store the providers. No provider is read until injectMembers runs,
 * and at that point each one is asked for a value once and the result is written straight into the
 * activity. The static inject methods each set a single field from a value the caller already has,
 * and they pass it through without any check.
 */
package com.calvomex.blinq.screen.home;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenSlideActivity0_MembersInjector implements MembersInjector<ScreenSlideActivity0> {
  private final Provider<WatchDataSyncer> watchDataSyncerProvider;

  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  public ScreenSlideActivity0_MembersInjector(Provider<WatchDataSyncer> watchDataSyncerProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    this.watchDataSyncerProvider = watchDataSyncerProvider;
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
  }

  public static MembersInjector<ScreenSlideActivity0> create(
      Provider<WatchDataSyncer> watchDataSyncerProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    // Gives the same result as the constructor, but the return type is the MembersInjector
    // interface.
    return new ScreenSlideActivity0_MembersInjector(watchDataSyncerProvider, analyticsScreenHelperProvider, analyticsTrackHelperProvider);
  }

  @Override
  public void injectMembers(ScreenSlideActivity0 instance) {
    // The fields are set in a fixed order: syncer, screen helper, track helper. If one get()
    // throws, the fields assigned before it stay set and the ones after it are left untouched.
    injectWatchDataSyncer(instance, watchDataSyncerProvider.get());
    injectAnalyticsScreenHelper(instance, analyticsScreenHelperProvider.get());
    injectAnalyticsTrackHelper(instance, analyticsTrackHelperProvider.get());
  }

  /**
   * These assignments reach the activity's fields directly, so those fields must be visible from
   * this package.
   */
  public static void injectWatchDataSyncer(ScreenSlideActivity0 instance,
      WatchDataSyncer watchDataSyncer) {
    instance.watchDataSyncer = watchDataSyncer;
  }

  public static void injectAnalyticsScreenHelper(ScreenSlideActivity0 instance,
      AnalyticsScreenHelper analyticsScreenHelper) {
    instance.analyticsScreenHelper = analyticsScreenHelper;
  }

  public static void injectAnalyticsTrackHelper(ScreenSlideActivity0 instance,
      AnalyticsTrackHelper analyticsTrackHelper) {
    instance.analyticsTrackHelper = analyticsTrackHelper;
  }
}
