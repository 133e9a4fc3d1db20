/*
 * Returns the ImageUploader from WorkerModule.INSTANCE.provideImageUploader, with no inputs.
 * create() hands out one shared stateless factory, and every get() calls the module again.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.workers.imageUploadingTask.ImageUploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for WorkerModule.provideImageUploader.
 */
public final class WorkerModule_ProvideImageUploaderFactory implements Factory<ImageUploader> {
  @Override
  public ImageUploader get() {
    return provideImageUploader();
  }

  public static WorkerModule_ProvideImageUploaderFactory create() {
    // The same factory object is returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ImageUploader provideImageUploader() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideImageUploader());
  }

  /**
   * INSTANCE is created only when create() first reads this holder class.
   */
  private static final class InstanceHolder {
    private static final WorkerModule_ProvideImageUploaderFactory INSTANCE = new WorkerModule_ProvideImageUploaderFactory();
  }
}
