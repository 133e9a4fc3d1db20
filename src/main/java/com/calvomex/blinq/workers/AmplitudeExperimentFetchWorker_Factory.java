/*
 * Builds the experiment fetch worker by combining an experiment client taken from a provider with
 * the context and parameters WorkManager supplies at run time. get resolves the provider and then
 * defers to newInstance, the single place the worker's constructor is called, while create only
 * wraps the provider.
 */
package com.calvomex.blinq.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.amplitude.experiment.ExperimentClient;

import javax.inject.Provider;

public final class AmplitudeExperimentFetchWorker_Factory {
  private final Provider<ExperimentClient> amplitudeExperimentClientProvider;

  public AmplitudeExperimentFetchWorker_Factory(
      Provider<ExperimentClient> amplitudeExperimentClientProvider) {
    this.amplitudeExperimentClientProvider = amplitudeExperimentClientProvider;
  }

  public AmplitudeExperimentFetchWorker get(Context appContext, WorkerParameters workerParams) {
    // The client provider is read on each call, so each worker receives whatever instance that
    // binding yields.
    return newInstance(amplitudeExperimentClientProvider.get(), appContext, workerParams);
  }

  public static AmplitudeExperimentFetchWorker_Factory create(
      Provider<ExperimentClient> amplitudeExperimentClientProvider) {
    return new AmplitudeExperimentFetchWorker_Factory(amplitudeExperimentClientProvider);
  }

  public static AmplitudeExperimentFetchWorker newInstance(ExperimentClient amplitudeExperimentClient,
      Context appContext, WorkerParameters workerParams) {
    return new AmplitudeExperimentFetchWorker(amplitudeExperimentClient, appContext, workerParams);
  }
}
