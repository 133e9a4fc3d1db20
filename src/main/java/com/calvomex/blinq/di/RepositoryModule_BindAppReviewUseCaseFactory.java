/*
 * Builds AppReviewUseCase from the review repository and the analytics helper, both pulled from
 * their providers on every get in that order. The repository is typed as the AppReviewRepo
 * interface, so whichever implementation the component binds, such as AppReviewRepoImpl, is what
 * the use case receives.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.repo.appReview.AppReviewRepo;
import com.calvomex.blinq.domain.AppReviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.bindAppReviewUseCase.
 */
public final class RepositoryModule_BindAppReviewUseCaseFactory implements Factory<AppReviewUseCase> {
  private final Provider<AppReviewRepo> appReviewRepoProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  public RepositoryModule_BindAppReviewUseCaseFactory(Provider<AppReviewRepo> appReviewRepoProvider, Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    this.appReviewRepoProvider = appReviewRepoProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
  }

  @Override
  public AppReviewUseCase get() {
    // Both providers are asked anew each call, so unscoped dependencies come back as new
    // instances.
    return bindAppReviewUseCase(appReviewRepoProvider.get(), analyticsTrackHelperProvider.get());
  }

  public static RepositoryModule_BindAppReviewUseCaseFactory create(Provider<AppReviewRepo> appReviewRepoProvider, Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    return new RepositoryModule_BindAppReviewUseCaseFactory(appReviewRepoProvider, analyticsTrackHelperProvider);
  }

  public static AppReviewUseCase bindAppReviewUseCase(AppReviewRepo appReviewRepo, AnalyticsTrackHelper analyticsTrackHelper) {
    // A null use case from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindAppReviewUseCase(appReviewRepo, analyticsTrackHelper));
  }
}
