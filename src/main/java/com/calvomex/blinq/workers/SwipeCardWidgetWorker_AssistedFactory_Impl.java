/*
 * Implements the assisted factory by forwarding the runtime context and worker parameters to a
 * delegate factory that holds the injected dependencies. The static create wraps one instance in a
 * provider that always returns it.
 */
package com.calvomex.blinq.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SwipeCardWidgetWorker_AssistedFactory_Impl implements SwipeCardWidgetWorker_AssistedFactory {
  private final SwipeCardWidgetWorker_Factory delegateFactory;

  SwipeCardWidgetWorker_AssistedFactory_Impl(SwipeCardWidgetWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SwipeCardWidgetWorker create(Context context, WorkerParameters workerParams) {
    // Only the delegate adds the use case and card repository, and the arguments pass through as
    // given.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<SwipeCardWidgetWorker_AssistedFactory> create(
      SwipeCardWidgetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SwipeCardWidgetWorker_AssistedFactory_Impl(delegateFactory));
  }
}
