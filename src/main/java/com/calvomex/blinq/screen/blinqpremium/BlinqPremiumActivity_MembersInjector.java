/*
 * Fills four fields of a BlinqPremiumActivity from Dagger providers: preferences, screen
 * analytics, event analytics and the referral helper. The constructor, or the static create,
 * stores one Provider per dependency. injectMembers then calls get on each provider and passes the
 * result to a static setter, which assigns the matching field on the instance directly. Each
 * setter can also be called on its own to set just that one field.
 */
package com.calvomex.blinq.screen.blinqpremium;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.utilities.referral.ReferralHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlinqPremiumActivity_MembersInjector implements MembersInjector<BlinqPremiumActivity> {
  /**
   * Each provider is asked once per injectMembers call, so whether the activity gets a shared or a
   * fresh object depends on how that dependency is bound, not on this class.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  private final Provider<ReferralHelper> referralHelperProvider;

  public BlinqPremiumActivity_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider,
      Provider<ReferralHelper> referralHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
    this.referralHelperProvider = referralHelperProvider;
  }

  public static MembersInjector<BlinqPremiumActivity> create(
      Provider<Prefs> prefsProvider, Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider,
      Provider<ReferralHelper> referralHelperProvider) {
    return new BlinqPremiumActivity_MembersInjector(prefsProvider, analyticsScreenHelperProvider, analyticsTrackHelperProvider, referralHelperProvider);
  }

  /**
   * The fields are assigned in a fixed order, prefs first and the referral helper last; if one
   * provider's get throws, the fields after it are left unassigned.
   */
  @Override
  public void injectMembers(BlinqPremiumActivity instance) {
    injectPrefs(instance, prefsProvider.get());
    injectAnalyticsScreenHelper(instance, analyticsScreenHelperProvider.get());
    injectAnalyticsTrackHelper(instance, analyticsTrackHelperProvider.get());
    injectReferralHelper(instance, referralHelperProvider.get());
  }

  /**
   * The setters write the activity's fields directly, which works only because those fields are
   * not private and this class shares the activity's package; no setter checks for null.
   */
  public static void injectPrefs(BlinqPremiumActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectAnalyticsScreenHelper(BlinqPremiumActivity instance,
      AnalyticsScreenHelper analyticsScreenHelper) {
    instance.analyticsScreenHelper = analyticsScreenHelper;
  }

  public static void injectAnalyticsTrackHelper(BlinqPremiumActivity instance,
      AnalyticsTrackHelper analyticsTrackHelper) {
    instance.analyticsTrackHelper = analyticsTrackHelper;
  }

  public static void injectReferralHelper(BlinqPremiumActivity instance,
      ReferralHelper referralHelper) {
    instance.referralHelper = referralHelper;
  }
}
