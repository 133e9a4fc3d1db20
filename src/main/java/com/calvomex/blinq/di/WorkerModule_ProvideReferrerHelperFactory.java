/*
 * Builds a ReferralHelper for the Dagger graph from an AppsFlyerLib and the Application, both
 * pulled from providers, by delegating to WorkerModule.INSTANCE. Each get() asks both providers
 * again and calls the module anew, so whether one helper is shared depends on the providers and
 * the module, not on this factory.
 */
package com.calvomex.blinq.di;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.calvomex.blinq.utilities.referral.ReferralHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WorkerModule.provideReferrerHelper.
 */
public final class WorkerModule_ProvideReferrerHelperFactory implements Factory<ReferralHelper> {
  private final Provider<AppsFlyerLib> appsFlyerProvider;

  private final Provider<Application> contextProvider;

  public WorkerModule_ProvideReferrerHelperFactory(Provider<AppsFlyerLib> appsFlyerProvider, Provider<Application> contextProvider) {
    this.appsFlyerProvider = appsFlyerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReferralHelper get() {
    return provideReferrerHelper(appsFlyerProvider.get(), contextProvider.get());
  }

  public static WorkerModule_ProvideReferrerHelperFactory create(Provider<AppsFlyerLib> appsFlyerProvider, Provider<Application> contextProvider) {
    return new WorkerModule_ProvideReferrerHelperFactory(appsFlyerProvider, contextProvider);
  }

  public static ReferralHelper provideReferrerHelper(AppsFlyerLib appsFlyer, Application context) {
    // A null from the module method throws here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideReferrerHelper(appsFlyer, context));
  }
}
