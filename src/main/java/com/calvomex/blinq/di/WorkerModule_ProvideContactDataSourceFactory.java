/*
 * Returns the ContactDataSource from WorkerModule.INSTANCE.provideContactDataSource, with no
 * inputs. One stateless factory object is shared through create(), and the module is called on
 * each get().
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.remote.dataSource.ContactDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for WorkerModule.provideContactDataSource.
 */
public final class WorkerModule_ProvideContactDataSourceFactory implements Factory<ContactDataSource> {
  @Override
  public ContactDataSource get() {
    return provideContactDataSource();
  }

  public static WorkerModule_ProvideContactDataSourceFactory create() {
    // The factory holds no fields, so one object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ContactDataSource provideContactDataSource() {
    // Rejects a null data source with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideContactDataSource());
  }

  /**
   * The JVM creates INSTANCE on the first create() call.
   */
  private static final class InstanceHolder {
    private static final WorkerModule_ProvideContactDataSourceFactory INSTANCE = new WorkerModule_ProvideContactDataSourceFactory();
  }
}
