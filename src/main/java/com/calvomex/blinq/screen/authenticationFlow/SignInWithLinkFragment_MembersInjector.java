/*
 * Fills the analyticsScreenHelper field of a SignInWithLinkFragment. injectMembers reads one
 * AnalyticsScreenHelper from the stored provider and passes it to the static
 * injectAnalyticsScreenHelper, which writes the field directly on the instance.
 */
package com.calvomex.blinq.screen.authenticationFlow;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInWithLinkFragment_MembersInjector implements MembersInjector<SignInWithLinkFragment> {
  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  public SignInWithLinkFragment_MembersInjector(
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
  }

  public static MembersInjector<SignInWithLinkFragment> create(
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    return new SignInWithLinkFragment_MembersInjector(analyticsScreenHelperProvider);
  }

  @Override
  public void injectMembers(SignInWithLinkFragment instance) {
    injectAnalyticsScreenHelper(instance, analyticsScreenHelperProvider.get());
  }

  /**
   * Static, so a caller that already holds an AnalyticsScreenHelper can set the field without a
   * provider; the field must be reachable from this package for the assignment to compile.
   */
  public static void injectAnalyticsScreenHelper(SignInWithLinkFragment instance,
      AnalyticsScreenHelper analyticsScreenHelper) {
    instance.analyticsScreenHelper = analyticsScreenHelper;
  }
}
