/*
 * Returns the AppsFlyerLib object that WorkerModule.INSTANCE.provideAppsFlyer yields for the
 * Application. The Application provider is resolved each time get() runs, and the result is
 * null-checked.
 */
package com.calvomex.blinq.di;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WorkerModule.provideAppsFlyer.
 */
public final class WorkerModule_ProvideAppsFlyerFactory implements Factory<AppsFlyerLib> {
  /**
   * Supplies the Application object despite the context name.
   */
  private final Provider<Application> contextProvider;

  public WorkerModule_ProvideAppsFlyerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerLib get() {
    // Each call repeats the lookup and the module call.
    return provideAppsFlyer(contextProvider.get());
  }

  public static WorkerModule_ProvideAppsFlyerFactory create(Provider<Application> contextProvider) {
    return new WorkerModule_ProvideAppsFlyerFactory(contextProvider);
  }

  public static AppsFlyerLib provideAppsFlyer(Application context) {
    // Throws a NullPointerException instead of returning a null library object.
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideAppsFlyer(context));
  }
}
