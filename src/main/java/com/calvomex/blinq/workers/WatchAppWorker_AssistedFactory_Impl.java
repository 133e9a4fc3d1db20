/*
 * Implements the assisted factory by forwarding the runtime context and worker parameters to a
 * delegate factory that holds the injected dependencies. The static create wraps one instance in a
 * provider returning it.
 */
package com.calvomex.blinq.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WatchAppWorker_AssistedFactory_Impl implements WatchAppWorker_AssistedFactory {
  private final WatchAppWorker_Factory delegateFactory;

  WatchAppWorker_AssistedFactory_Impl(WatchAppWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WatchAppWorker create(Context context, WorkerParameters workerParams) {
    // Only the delegate adds the syncer and card use case.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<WatchAppWorker_AssistedFactory> create(WatchAppWorker_Factory delegateFactory) {
    return InstanceFactory.create(new WatchAppWorker_AssistedFactory_Impl(delegateFactory));
  }
}
