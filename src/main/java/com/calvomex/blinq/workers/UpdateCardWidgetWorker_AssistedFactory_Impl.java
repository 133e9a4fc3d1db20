/*
 * Implements the assisted factory by handing the runtime context and worker parameters to a
 * delegate factory, which supplies the injected use case. The static create wraps a single
 * instance in a provider that returns that same object each time.
 */
package com.calvomex.blinq.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateCardWidgetWorker_AssistedFactory_Impl implements UpdateCardWidgetWorker_AssistedFactory {
  private final UpdateCardWidgetWorker_Factory delegateFactory;

  UpdateCardWidgetWorker_AssistedFactory_Impl(UpdateCardWidgetWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateCardWidgetWorker create(Context context, WorkerParameters workerParams) {
    // Context and parameters are forwarded untouched to the delegate.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<UpdateCardWidgetWorker_AssistedFactory> create(
      UpdateCardWidgetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateCardWidgetWorker_AssistedFactory_Impl(delegateFactory));
  }
}
