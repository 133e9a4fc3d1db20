/*
 * Fills the trackHelper field of a ShareOptionsDialogFragment. injectMembers reads one
 * AnalyticsTrackHelper from the stored provider and passes it to the static injectTrackHelper,
 * which assigns the field directly.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareOptionsDialogFragment_MembersInjector implements MembersInjector<ShareOptionsDialogFragment> {
  private final Provider<AnalyticsTrackHelper> trackHelperProvider;

  public ShareOptionsDialogFragment_MembersInjector(
      Provider<AnalyticsTrackHelper> trackHelperProvider) {
    this.trackHelperProvider = trackHelperProvider;
  }

  public static MembersInjector<ShareOptionsDialogFragment> create(
      Provider<AnalyticsTrackHelper> trackHelperProvider) {
    return new ShareOptionsDialogFragment_MembersInjector(trackHelperProvider);
  }

  @Override
  public void injectMembers(ShareOptionsDialogFragment instance) {
    injectTrackHelper(instance, trackHelperProvider.get());
  }

  /**
   * Static, so a caller that already holds an AnalyticsTrackHelper can set the field without a
   * provider; the field must not be private for this assignment to compile.
   */
  public static void injectTrackHelper(ShareOptionsDialogFragment instance,
      AnalyticsTrackHelper trackHelper) {
    instance.trackHelper = trackHelper;
  }
}
