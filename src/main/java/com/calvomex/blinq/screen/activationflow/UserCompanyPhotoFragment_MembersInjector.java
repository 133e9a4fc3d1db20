/*
 * Fills two analytics fields of a UserCompanyPhotoFragment, a screen helper and a track helper,
 * from their providers. injectMembers resolves and assigns the screen helper before it resolves
 * the track helper. Each value is fetched anew on every call. The two static setters write one
 * field each and can be used separately when a value is already available.
 */
package com.calvomex.blinq.screen.activationflow;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.analytics.AnalyticsTrackHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCompanyPhotoFragment_MembersInjector implements MembersInjector<UserCompanyPhotoFragment> {
  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  public UserCompanyPhotoFragment_MembersInjector(
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
  }

  public static MembersInjector<UserCompanyPhotoFragment> create(
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    return new UserCompanyPhotoFragment_MembersInjector(analyticsScreenHelperProvider, analyticsTrackHelperProvider);
  }

  @Override
  public void injectMembers(UserCompanyPhotoFragment instance) {
    // Each field is set as soon as its value is resolved. If the track helper provider throws, the
    // screen helper has already been assigned and stays set.
    injectAnalyticsScreenHelper(instance, analyticsScreenHelperProvider.get());
    injectAnalyticsTrackHelper(instance, analyticsTrackHelperProvider.get());
  }

  public static void injectAnalyticsScreenHelper(UserCompanyPhotoFragment instance,
      AnalyticsScreenHelper analyticsScreenHelper) {
    instance.analyticsScreenHelper = analyticsScreenHelper;
  }

  /**
   * Plain assignment with no checks, so a repeated call simply replaces the earlier value.
   */
  public static void injectAnalyticsTrackHelper(UserCompanyPhotoFragment instance,
      AnalyticsTrackHelper analyticsTrackHelper) {
    instance.analyticsTrackHelper = analyticsTrackHelper;
  }
}
