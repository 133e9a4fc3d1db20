/*
 * Supplies an ExportContactService that needs no inputs, obtained from
 * RepositoryModule.INSTANCE.provideExportContactService on each get().
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.screen.blinqContacts.ExportContactService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RepositoryModule.provideExportContactService.
 */
public final class RepositoryModule_ProvideExportContactServiceFactory implements Factory<ExportContactService> {
  @Override
  public ExportContactService get() {
    return provideExportContactService();
  }

  public static RepositoryModule_ProvideExportContactServiceFactory create() {
    // The factory holds no providers, so every create() returns the one shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static ExportContactService provideExportContactService() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideExportContactService());
  }

  /**
   * The JVM initialises the holder class on first access, so INSTANCE is built lazily and exactly
   * once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideExportContactServiceFactory INSTANCE = new RepositoryModule_ProvideExportContactServiceFactory();
  }
}
