/*
 * Builds ReferralHelperImpl from an AppsFlyer client and the Application, pulling both from
 * providers on each get call. The static create wraps the two providers into a factory for the
 * dependency graph. newInstance builds directly from ready values and is the one construction path
 * that get also uses.
 */
package com.calvomex.blinq.utilities.referral;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralHelperImpl_Factory implements Factory<ReferralHelperImpl> {
  private final Provider<AppsFlyerLib> appsFlyerProvider;

  private final Provider<Application> applicationProvider;

  public ReferralHelperImpl_Factory(Provider<AppsFlyerLib> appsFlyerProvider,
      Provider<Application> applicationProvider) {
    this.appsFlyerProvider = appsFlyerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReferralHelperImpl get() {
    // Both providers are queried anew on each call, so whether instances are shared depends on
    // their bindings, not on this factory.
    return newInstance(appsFlyerProvider.get(), applicationProvider.get());
  }

  public static ReferralHelperImpl_Factory create(Provider<AppsFlyerLib> appsFlyerProvider,
      Provider<Application> applicationProvider) {
    return new ReferralHelperImpl_Factory(appsFlyerProvider, applicationProvider);
  }

  public static ReferralHelperImpl newInstance(AppsFlyerLib appsFlyer, Application application) {
    return new ReferralHelperImpl(appsFlyer, application);
  }
}
