/*
 * Implements the assisted factory by passing the runtime context and worker parameters to a
 * delegate factory, which adds the injected dependencies. The static create wraps a single
 * instance in a provider that returns that same object every time.
 */
package com.calvomex.blinq.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AmplitudeExperimentFetchWorker_AssistedFactory_Impl implements AmplitudeExperimentFetchWorker_AssistedFactory {
  private final AmplitudeExperimentFetchWorker_Factory delegateFactory;

  AmplitudeExperimentFetchWorker_AssistedFactory_Impl(
      AmplitudeExperimentFetchWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AmplitudeExperimentFetchWorker create(Context context, WorkerParameters workerParams) {
    // Context and parameters pass through unchanged, and only the delegate supplies the experiment
    // client.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<AmplitudeExperimentFetchWorker_AssistedFactory> create(
      AmplitudeExperimentFetchWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AmplitudeExperimentFetchWorker_AssistedFactory_Impl(delegateFactory));
  }
}
