/*
 * Supplies a ContactNotesDataSource from DataSourceModule; with no dependencies, a single holder
 * instance serves every create call.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.remote.dataSource.ContactNotesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideContactNoteDataSourceFactory implements Factory<ContactNotesDataSource> {
  @Override
  public ContactNotesDataSource get() {
    return provideContactNoteDataSource();
  }

  public static DataSourceModule_ProvideContactNoteDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so callers can obtain the data source without a factory object; it still rejects a null
   * module result with a NullPointerException.
   */
  public static ContactNotesDataSource provideContactNoteDataSource() {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideContactNoteDataSource());
  }

  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideContactNoteDataSourceFactory INSTANCE = new DataSourceModule_ProvideContactNoteDataSourceFactory();
  }
}
