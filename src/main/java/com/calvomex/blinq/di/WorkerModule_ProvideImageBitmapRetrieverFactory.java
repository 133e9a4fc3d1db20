/*
 * Builds an ImageBitmapRetriever from the Application by calling
 * WorkerModule.INSTANCE.provideImageBitmapRetriever. The Application provider is kept and resolved
 * on every get(), and the static helper null-checks the result.
 */
package com.calvomex.blinq.di;

import android.app.Application;

import com.calvomex.blinq.workers.imageUploadingTask.ImageBitmapRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WorkerModule.provideImageBitmapRetriever.
 */
public final class WorkerModule_ProvideImageBitmapRetrieverFactory implements Factory<ImageBitmapRetriever> {
  /**
   * Yields the Application handed to the retriever.
   */
  private final Provider<Application> appContextProvider;

  public WorkerModule_ProvideImageBitmapRetrieverFactory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ImageBitmapRetriever get() {
    // The Application is looked up per call rather than at factory construction, and the module is
    // invoked each time.
    return provideImageBitmapRetriever(appContextProvider.get());
  }

  public static WorkerModule_ProvideImageBitmapRetrieverFactory create(Provider<Application> appContextProvider) {
    return new WorkerModule_ProvideImageBitmapRetrieverFactory(appContextProvider);
  }

  public static ImageBitmapRetriever provideImageBitmapRetriever(Application appContext) {
    // A null retriever from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideImageBitmapRetriever(appContext));
  }
}
