/*
 * Registers the experiment fetch worker's assisted factory in a string-keyed map of worker
 * factories, so the worker can be looked up by its class name.
 */
package com.calvomex.blinq.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AmplitudeExperimentFetchWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.calvomex.blinq.workers.AmplitudeExperimentFetchWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AmplitudeExperimentFetchWorker_AssistedFactory factory);
}
