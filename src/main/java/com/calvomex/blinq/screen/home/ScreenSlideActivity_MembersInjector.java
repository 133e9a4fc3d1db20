/*
 * Assigns the WatchDataSyncer, AnalyticsScreenHelper and AnalyticsTrackHelper fields of a
 * ScreenSlideActivity. The stored providers are read only inside injectMembers, and each one is
 * asked once per call, in declaration order. Each of the three static inject methods writes one
 * field from a value it is handed. This lets code that already holds the objects set the fields
 * without providers, and nothing checks the values for null.
 */
package com.calvomex.blinq.screen.home;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenSlideActivity_MembersInjector implements MembersInjector<ScreenSlideActivity> {
  private final Provider<WatchDataSyncer> watchDataSyncerProvider;

  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  public ScreenSlideActivity_MembersInjector(Provider<WatchDataSyncer> watchDataSyncerProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    this.watchDataSyncerProvider = watchDataSyncerProvider;
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
  }

  public static MembersInjector<ScreenSlideActivity> create(
      Provider<WatchDataSyncer> watchDataSyncerProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    // Wraps the providers without calling them, so creating the injector builds none of the
    // dependencies.
    return new ScreenSlideActivity_MembersInjector(watchDataSyncerProvider, analyticsScreenHelperProvider, analyticsTrackHelperProvider);
  }

  @Override
  public void injectMembers(ScreenSlideActivity instance) {
    // If a provider fails here, the exception leaves the activity partly injected, because the
    // later fields are never assigned.
    injectWatchDataSyncer(instance, watchDataSyncerProvider.get());
    injectAnalyticsScreenHelper(instance, analyticsScreenHelperProvider.get());
    injectAnalyticsTrackHelper(instance, analyticsTrackHelperProvider.get());
  }

  /**
   * This writes the field directly, which relies on the activity's field not being private.
   */
  public static void injectWatchDataSyncer(ScreenSlideActivity instance,
      WatchDataSyncer watchDataSyncer) {
    instance.watchDataSyncer = watchDataSyncer;
  }

  public static void injectAnalyticsScreenHelper(ScreenSlideActivity instance,
      AnalyticsScreenHelper analyticsScreenHelper) {
    instance.analyticsScreenHelper = analyticsScreenHelper;
  }

  public static void injectAnalyticsTrackHelper(ScreenSlideActivity instance,
      AnalyticsTrackHelper analyticsTrackHelper) {
    instance.analyticsTrackHelper = analyticsTrackHelper;
  }
}
