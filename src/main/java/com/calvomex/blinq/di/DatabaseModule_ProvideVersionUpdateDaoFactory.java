/*
 * Gets the VersionUpdateDao from an AppRoomDatabase supplied by its provider, so the DAO comes
 * from whichever database instance that provider returns.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.local.AppRoomDatabase;
import com.calvomex.blinq.data.local.VersionUpdateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideVersionUpdateDaoFactory implements Factory<VersionUpdateDao> {
  private final Provider<AppRoomDatabase> roomDatabaseProvider;

  public DatabaseModule_ProvideVersionUpdateDaoFactory(
      Provider<AppRoomDatabase> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public VersionUpdateDao get() {
    // The database is fetched on each call, so this factory caches neither the database nor the
    // DAO.
    return provideVersionUpdateDao(roomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideVersionUpdateDaoFactory create(
      Provider<AppRoomDatabase> roomDatabaseProvider) {
    return new DatabaseModule_ProvideVersionUpdateDaoFactory(roomDatabaseProvider);
  }

  public static VersionUpdateDao provideVersionUpdateDao(AppRoomDatabase roomDatabase) {
    // Throws a NullPointerException if DatabaseModule returns a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideVersionUpdateDao(roomDatabase));
  }
}
