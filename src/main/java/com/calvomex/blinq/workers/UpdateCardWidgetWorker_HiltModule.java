/*
 * Registers the update card widget worker's assisted factory in a string-keyed map of worker
 * factories, so the worker can be looked up by class name.
 */
package com.calvomex.blinq.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UpdateCardWidgetWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.calvomex.blinq.workers.UpdateCardWidgetWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UpdateCardWidgetWorker_AssistedFactory factory);
}
