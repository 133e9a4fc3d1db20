/*
 * Supplies the AppReviewRequestLog to which AppReviewRepoImpl reports the last review request
 * time; the module method takes no arguments, so one factory instance is shared through create.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.remote.dataSource.AppReviewRequestLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RepositoryModule.bindAppReviewRequestLog.
 */
public final class RepositoryModule_BindAppReviewRequestLogFactory implements Factory<AppReviewRequestLog> {
  @Override
  public AppReviewRequestLog get() {
    return bindAppReviewRequestLog();
  }

  public static RepositoryModule_BindAppReviewRequestLogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppReviewRequestLog bindAppReviewRequestLog() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindAppReviewRequestLog());
  }

  /**
   * Initialised on first access to the holder, i.e. the first create call.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_BindAppReviewRequestLogFactory INSTANCE = new RepositoryModule_BindAppReviewRequestLogFactory();
  }
}
