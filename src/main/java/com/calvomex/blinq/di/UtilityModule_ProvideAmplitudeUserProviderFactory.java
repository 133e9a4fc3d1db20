/*
 * Produces an AmplitudeExperimentUserProvider from the AuthUser and a ReferralAnalyticsWorker by
 * calling UtilityModule.INSTANCE.provideAmplitudeUserProvider. Both inputs are stored as providers
 * and resolved on each get(), user first, and the static helper guards against a null result.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.analytics.ReferralAnalyticsWorker;
import com.calvomex.blinq.data.models.AuthUser;
import com.calvomex.blinq.utilities.AmplitudeExperimentUserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UtilityModule.provideAmplitudeUserProvider.
 */
public final class UtilityModule_ProvideAmplitudeUserProviderFactory implements Factory<AmplitudeExperimentUserProvider> {
  /**
   * Read on every get(), so each new provider object sees the AuthUser current at that call.
   */
  private final Provider<AuthUser> authUserProvider;

  /**
   * Source of the referral analytics worker passed alongside the user.
   */
  private final Provider<ReferralAnalyticsWorker> referralAnalyticsWorkerProvider;

  public UtilityModule_ProvideAmplitudeUserProviderFactory(Provider<AuthUser> authUserProvider, Provider<ReferralAnalyticsWorker> referralAnalyticsWorkerProvider) {
    this.authUserProvider = authUserProvider;
    this.referralAnalyticsWorkerProvider = referralAnalyticsWorkerProvider;
  }

  @Override
  public AmplitudeExperimentUserProvider get() {
    // Nothing is cached: both lookups and the module call repeat each time.
    return provideAmplitudeUserProvider(authUserProvider.get(), referralAnalyticsWorkerProvider.get());
  }

  public static UtilityModule_ProvideAmplitudeUserProviderFactory create(Provider<AuthUser> authUserProvider, Provider<ReferralAnalyticsWorker> referralAnalyticsWorkerProvider) {
    return new UtilityModule_ProvideAmplitudeUserProviderFactory(authUserProvider, referralAnalyticsWorkerProvider);
  }

  public static AmplitudeExperimentUserProvider provideAmplitudeUserProvider(AuthUser authUser, ReferralAnalyticsWorker referralAnalyticsWorker) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideAmplitudeUserProvider(authUser, referralAnalyticsWorker));
  }
}
