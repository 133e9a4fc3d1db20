/*
 * Registers the worker's assisted factory in a multibound map keyed by the worker's fully
 * qualified class name, where Hilt's worker factory finds it by that name.
 */
package com.calvomex.blinq.workers.imageUploadingTask;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A module that binds the worker factory into the map
 */
@dagger.Module
public interface ImageUploadingWorker_HiltModule {
  /**
   * The key must equal the worker class name exactly, or the lookup by name misses.
   */
  @Binds
  @IntoMap
  @StringKey("com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ImageUploadingWorker_AssistedFactory factory);
}
