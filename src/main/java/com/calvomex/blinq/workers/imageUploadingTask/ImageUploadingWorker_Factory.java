/*
 * Builds ImageUploadingWorker objects by combining two runtime values, the Context and
 * WorkerParameters given for each work run, with three injected dependencies:
 * ImageUploadingTaskRepo, ImageBitmapRetriever and ImageUploader. It does not implement Factory
 * because get needs those runtime arguments. The assisted factory implementation calls get, which
 * resolves each provider and hands everything to newInstance in constructor order.
 */
package com.calvomex.blinq.workers.imageUploadingTask;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo;

import javax.inject.Provider;

public final class ImageUploadingWorker_Factory {
  private final Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider;

  private final Provider<ImageBitmapRetriever> imageBitmapRetrieverProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  public ImageUploadingWorker_Factory(
      Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider,
      Provider<ImageBitmapRetriever> imageBitmapRetrieverProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    this.imageUploadingTaskRepoProvider = imageUploadingTaskRepoProvider;
    this.imageBitmapRetrieverProvider = imageBitmapRetrieverProvider;
    this.imageUploaderProvider = imageUploaderProvider;
  }

  /**
   * Every call asks each provider again, so a worker receives whatever instance that provider's
   * scoping yields, whether shared or new.
   */
  public ImageUploadingWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, imageUploadingTaskRepoProvider.get(), imageBitmapRetrieverProvider.get(), imageUploaderProvider.get());
  }

  public static ImageUploadingWorker_Factory create(
      Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider,
      Provider<ImageBitmapRetriever> imageBitmapRetrieverProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    return new ImageUploadingWorker_Factory(imageUploadingTaskRepoProvider, imageBitmapRetrieverProvider, imageUploaderProvider);
  }

  /**
   * Keeps the constructor call in one place. Callers holding concrete dependencies can use it
   * directly and skip the providers.
   */
  public static ImageUploadingWorker newInstance(Context appContext, WorkerParameters workerParams,
      ImageUploadingTaskRepo imageUploadingTaskRepo, ImageBitmapRetriever imageBitmapRetriever,
      ImageUploader imageUploader) {
    return new ImageUploadingWorker(appContext, workerParams, imageUploadingTaskRepo, imageBitmapRetriever, imageUploader);
  }
}
