/*
 * Fills in the bottom sheet's analytics helper after the sheet object already exists, because the
 * sheet is not built through a constructor that could take it. The provider is stored at
 * construction. It is asked for a value on every injectMembers call. The static setter lets a
 * caller assign a helper it already holds, without going through a provider.
 */
package com.calvomex.blinq.ui.common;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NfcLearnHowItWorkBottomSheet_MembersInjector implements MembersInjector<NfcLearnHowItWorkBottomSheet> {
  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  public NfcLearnHowItWorkBottomSheet_MembersInjector(
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
  }

  public static MembersInjector<NfcLearnHowItWorkBottomSheet> create(
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    return new NfcLearnHowItWorkBottomSheet_MembersInjector(analyticsScreenHelperProvider);
  }

  @Override
  public void injectMembers(NfcLearnHowItWorkBottomSheet instance) {
    // The provider is read at injection time, not at construction. Its binding decides whether
    // sheets share one helper.
    injectAnalyticsScreenHelper(instance, analyticsScreenHelperProvider.get());
  }

  public static void injectAnalyticsScreenHelper(NfcLearnHowItWorkBottomSheet instance,
      AnalyticsScreenHelper analyticsScreenHelper) {
    // Writes the field directly, so it cannot be private, and no null check is made.
    instance.analyticsScreenHelper = analyticsScreenHelper;
  }
}
