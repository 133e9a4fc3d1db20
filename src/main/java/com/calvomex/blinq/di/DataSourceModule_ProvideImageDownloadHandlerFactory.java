/*
 * Supplies an ImageDownloadHandler from DataSourceModule without any inputs, so one lazily created
 * factory instance is shared by all create calls.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.remote.cloudfunctionhandlers.ImageDownloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideImageDownloadHandlerFactory implements Factory<ImageDownloadHandler> {
  @Override
  public ImageDownloadHandler get() {
    return provideImageDownloadHandler();
  }

  public static DataSourceModule_ProvideImageDownloadHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageDownloadHandler provideImageDownloadHandler() {
    // Each call goes back to the module; a null return is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideImageDownloadHandler());
  }

  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideImageDownloadHandlerFactory INSTANCE = new DataSourceModule_ProvideImageDownloadHandlerFactory();
  }
}
