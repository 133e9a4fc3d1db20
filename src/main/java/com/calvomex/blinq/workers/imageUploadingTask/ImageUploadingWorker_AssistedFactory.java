/*
 * Declares the Dagger assisted factory that Hilt's worker map uses to build ImageUploadingWorker.
 */
package com.calvomex.blinq.workers.imageUploadingTask;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ImageUploadingWorker_AssistedFactory extends WorkerAssistedFactory<ImageUploadingWorker> {
}
