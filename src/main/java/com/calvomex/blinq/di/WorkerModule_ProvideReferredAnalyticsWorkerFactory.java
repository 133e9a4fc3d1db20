/*
 * Hands a ReferralAnalyticsWorker to the Dagger graph by calling WorkerModule.INSTANCE and failing
 * on a null result; since nothing is injected into it, one shared factory serves every request.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.analytics.ReferralAnalyticsWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for WorkerModule.provideReferredAnalyticsWorker.
 */
public final class WorkerModule_ProvideReferredAnalyticsWorkerFactory implements Factory<ReferralAnalyticsWorker> {
  @Override
  public ReferralAnalyticsWorker get() {
    return provideReferredAnalyticsWorker();
  }

  public static WorkerModule_ProvideReferredAnalyticsWorkerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralAnalyticsWorker provideReferredAnalyticsWorker() {
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideReferredAnalyticsWorker());
  }

  /**
   * Loaded only when create() first reads INSTANCE, which gives a lazily built single factory
   * without locking.
   */
  private static final class InstanceHolder {
    private static final WorkerModule_ProvideReferredAnalyticsWorkerFactory INSTANCE = new WorkerModule_ProvideReferredAnalyticsWorkerFactory();
  }
}
