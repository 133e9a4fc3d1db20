/*
 * Builds AppReviewUseCase instances for Dagger and holds one Provider for each constructor
 * argument. get() asks each provider for a value at call time, in field order, and passes both
 * values to newInstance. Whether the repo and the analytics helper are shared is therefore decided
 * by whatever supplied the providers, not by this class.
 */
package com.calvomex.blinq.domain;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.repo.appReview.AppReviewRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReviewUseCase_Factory implements Factory<AppReviewUseCase> {
  private final Provider<AppReviewRepo> appReviewRepoProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  public AppReviewUseCase_Factory(Provider<AppReviewRepo> appReviewRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    this.appReviewRepoProvider = appReviewRepoProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
  }

  @Override
  public AppReviewUseCase get() {
    // Both providers are queried on every call, so each get() builds a new AppReviewUseCase and
    // nothing is cached here.
    return newInstance(appReviewRepoProvider.get(), analyticsTrackHelperProvider.get());
  }

  public static AppReviewUseCase_Factory create(Provider<AppReviewRepo> appReviewRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    return new AppReviewUseCase_Factory(appReviewRepoProvider, analyticsTrackHelperProvider);
  }

  public static AppReviewUseCase newInstance(AppReviewRepo appReviewRepo,
      AnalyticsTrackHelper analyticsTrackHelper) {
    return new AppReviewUseCase(appReviewRepo, analyticsTrackHelper);
  }
}
