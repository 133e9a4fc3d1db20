/*
 * Marks the swipe card widget worker's WorkManager factory interface as a Dagger assisted factory.
 */
package com.calvomex.blinq.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SwipeCardWidgetWorker_AssistedFactory extends WorkerAssistedFactory<SwipeCardWidgetWorker> {
}
