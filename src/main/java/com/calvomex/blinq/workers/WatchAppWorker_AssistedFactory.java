/*
 * Marks the watch app worker's WorkManager factory interface as a Dagger assisted factory.
 */
package com.calvomex.blinq.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WatchAppWorker_AssistedFactory extends WorkerAssistedFactory<WatchAppWorker> {
}
