/*
 * Fills the two analytics fields of an existing ForceUpdateActivity: the event-tracking helper and
 * the screen helper. injectMembers takes a value from each provider and assigns it through a
 * static setter. Those setters can also be called directly with values the caller already holds.
 * The providers are queried on every injectMembers call, so repeated injection may replace the
 * fields with different objects, depending on how each provider is scoped.
 */
package com.calvomex.blinq.screen.forceUpdate;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.analytics.AnalyticsTrackHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpdateActivity_MembersInjector implements MembersInjector<ForceUpdateActivity> {
  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  public ForceUpdateActivity_MembersInjector(Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
  }

  public static MembersInjector<ForceUpdateActivity> create(
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    return new ForceUpdateActivity_MembersInjector(analyticsTrackHelperProvider, analyticsScreenHelperProvider);
  }

  @Override
  public void injectMembers(ForceUpdateActivity instance) {
    // The track helper is assigned before the screen helper; if the first provider throws, the
    // screen helper field is left unset.
    injectAnalyticsTrackHelper(instance, analyticsTrackHelperProvider.get());
    injectAnalyticsScreenHelper(instance, analyticsScreenHelperProvider.get());
  }

  public static void injectAnalyticsTrackHelper(ForceUpdateActivity instance,
      AnalyticsTrackHelper analyticsTrackHelper) {
    instance.analyticsTrackHelper = analyticsTrackHelper;
  }

  public static void injectAnalyticsScreenHelper(ForceUpdateActivity instance,
      AnalyticsScreenHelper analyticsScreenHelper) {
    instance.analyticsScreenHelper = analyticsScreenHelper;
  }
}
