/*
 * Builds the AppRoomDatabase from the Application, which is taken from its provider and passed to
 * DatabaseModule on each get call.
 */
package com.calvomex.blinq.di;

import android.app.Application;

import com.calvomex.blinq.data.local.AppRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRoomDatabaseFactory implements Factory<AppRoomDatabase> {
  private final Provider<Application> appContextProvider;

  public DatabaseModule_ProvideRoomDatabaseFactory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppRoomDatabase get() {
    // Every get calls the module again; keeping one database per process depends on scoping
    // outside this class.
    return provideRoomDatabase(appContextProvider.get());
  }

  public static DatabaseModule_ProvideRoomDatabaseFactory create(
      Provider<Application> appContextProvider) {
    return new DatabaseModule_ProvideRoomDatabaseFactory(appContextProvider);
  }

  public static AppRoomDatabase provideRoomDatabase(Application appContext) {
    // Null results throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRoomDatabase(appContext));
  }
}
