/*
 * Implements the assisted factory by forwarding the per-run Context and WorkerParameters to
 * ImageUploadingWorker_Factory, which adds the injected dependencies. The static create wraps one
 * instance in an InstanceFactory, so every lookup through that provider returns the same factory
 * object.
 */
package com.calvomex.blinq.workers.imageUploadingTask;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ImageUploadingWorker_AssistedFactory_Impl implements ImageUploadingWorker_AssistedFactory {
  private final ImageUploadingWorker_Factory delegateFactory;

  ImageUploadingWorker_AssistedFactory_Impl(ImageUploadingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ImageUploadingWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<ImageUploadingWorker_AssistedFactory> create(
      ImageUploadingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ImageUploadingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
