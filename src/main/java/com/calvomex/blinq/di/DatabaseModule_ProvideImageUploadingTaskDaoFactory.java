/*
 * Obtains the ImageUploadingTaskDao from an AppRoomDatabase, which is pulled from its provider
 * when get runs and handed to DatabaseModule.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.local.AppRoomDatabase;
import com.calvomex.blinq.data.local.ImageUploadingTaskDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideImageUploadingTaskDaoFactory implements Factory<ImageUploadingTaskDao> {
  /**
   * Keeping a provider rather than the database itself defers resolving the database until a DAO
   * is requested.
   */
  private final Provider<AppRoomDatabase> roomDatabaseProvider;

  public DatabaseModule_ProvideImageUploadingTaskDaoFactory(
      Provider<AppRoomDatabase> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public ImageUploadingTaskDao get() {
    return provideImageUploadingTaskDao(roomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideImageUploadingTaskDaoFactory create(
      Provider<AppRoomDatabase> roomDatabaseProvider) {
    return new DatabaseModule_ProvideImageUploadingTaskDaoFactory(roomDatabaseProvider);
  }

  public static ImageUploadingTaskDao provideImageUploadingTaskDao(AppRoomDatabase roomDatabase) {
    // A null DAO from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideImageUploadingTaskDao(roomDatabase));
  }
}
