/*
 * Builds PayWallV2VM instances for Dagger. The four providers given to the constructor or to
 * create are stored in final fields. Each get call takes one value from every provider and hands
 * them to newInstance, which calls the view-model constructor. Nothing is cached, so every get
 * returns a new PayWallV2VM.
 */
package com.calvomex.blinq.screen.paywall;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.repo.paywall.PaywallRepo;
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayWallV2VM_Factory implements Factory<PayWallV2VM> {
  private final Provider<PaywallRepo> repoProvider;

  private final Provider<PostOnBoardingRepo> postOnBoardingRepoProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  public PayWallV2VM_Factory(Provider<PaywallRepo> repoProvider,
      Provider<PostOnBoardingRepo> postOnBoardingRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    this.repoProvider = repoProvider;
    this.postOnBoardingRepoProvider = postOnBoardingRepoProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
  }

  @Override
  public PayWallV2VM get() {
    // Java evaluates arguments left to right, so the repo provider is queried first and the
    // screen-helper provider last. Whatever each provider returns is passed straight to the
    // constructor without any check.
    return newInstance(repoProvider.get(), postOnBoardingRepoProvider.get(), analyticsTrackHelperProvider.get(), analyticsScreenHelperProvider.get());
  }

  public static PayWallV2VM_Factory create(Provider<PaywallRepo> repoProvider,
      Provider<PostOnBoardingRepo> postOnBoardingRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    return new PayWallV2VM_Factory(repoProvider, postOnBoardingRepoProvider, analyticsTrackHelperProvider, analyticsScreenHelperProvider);
  }

  /**
   * Being static, this lets a caller that already holds resolved dependencies build the view model
   * without wrapping them in providers. Its parameter order mirrors the PayWallV2VM constructor.
   */
  public static PayWallV2VM newInstance(PaywallRepo repo,
      PostOnBoardingRepo postOnBoardingRepo, AnalyticsTrackHelper analyticsTrackHelper,
      AnalyticsScreenHelper analyticsScreenHelper) {
    return new PayWallV2VM(repo, postOnBoardingRepo, analyticsTrackHelper, analyticsScreenHelper);
  }
}
