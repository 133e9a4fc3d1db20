/*
 * Registers the swipe card widget worker's assisted factory in a string-keyed map of worker
 * factories, so the worker can be looked up by class name.
 */
package com.calvomex.blinq.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SwipeCardWidgetWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.calvomex.blinq.workers.SwipeCardWidgetWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SwipeCardWidgetWorker_AssistedFactory factory);
}
