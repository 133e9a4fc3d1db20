/*
 * Creates an AppReviewRepo from an AppReviewDataSource and an AppReviewRequestLog, which get()
 * pulls from their providers and forwards to RepositoryModule.INSTANCE.provideAppReviewRepo. The
 * static create() and provideAppReviewRepo() let other code build the factory, or call the module
 * method directly with arguments already resolved.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.remote.dataSource.AppReviewDataSource;
import com.calvomex.blinq.data.remote.dataSource.AppReviewRequestLog;
import com.calvomex.blinq.data.repo.appReview.AppReviewRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideAppReviewRepo.
 */
public final class RepositoryModule_ProvideAppReviewRepoFactory implements Factory<AppReviewRepo> {
  private final Provider<AppReviewDataSource> appReviewDataSourceProvider;

  private final Provider<AppReviewRequestLog> appReviewRequestLogProvider;

  public RepositoryModule_ProvideAppReviewRepoFactory(Provider<AppReviewDataSource> appReviewDataSourceProvider, Provider<AppReviewRequestLog> appReviewRequestLogProvider) {
    this.appReviewDataSourceProvider = appReviewDataSourceProvider;
    this.appReviewRequestLogProvider = appReviewRequestLogProvider;
  }

  @Override
  public AppReviewRepo get() {
    // Each call resolves both providers again, the data source first and then the request log, and
    // asks the module for another repository. This factory keeps nothing between calls, so any
    // reuse depends on how those providers are bound.
    return provideAppReviewRepo(appReviewDataSourceProvider.get(), appReviewRequestLogProvider.get());
  }

  public static RepositoryModule_ProvideAppReviewRepoFactory create(Provider<AppReviewDataSource> appReviewDataSourceProvider, Provider<AppReviewRequestLog> appReviewRequestLogProvider) {
    return new RepositoryModule_ProvideAppReviewRepoFactory(appReviewDataSourceProvider, appReviewRequestLogProvider);
  }

  public static AppReviewRepo provideAppReviewRepo(AppReviewDataSource appReviewDataSource, AppReviewRequestLog appReviewRequestLog) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppReviewRepo(appReviewDataSource, appReviewRequestLog));
  }
}
