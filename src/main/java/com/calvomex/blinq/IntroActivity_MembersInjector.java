/*
 * Fills four fields of an IntroActivity from providers. The constructor or create() stores one
 * provider for each dependency. injectMembers then asks each provider for a value and assigns it
 * through the matching static inject method. Those setters write the activity's fields directly,
 * so the fields must be visible from this package.
 */
package com.calvomex.blinq;

import com.calvomex.blinq.analytics.ReferralAnalyticsWorker;
import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo;
import com.calvomex.blinq.utilities.referral.ReferralHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  // One provider per injected field; get() is called on each only when injectMembers runs, not
  // when the injector is built.
  private final Provider<VersionUpdateRepo> versionUpdateRepoProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ReferralHelper> referralHelperProvider;

  private final Provider<ReferralAnalyticsWorker> referralAnalyticsWorkerProvider;

  public IntroActivity_MembersInjector(Provider<VersionUpdateRepo> versionUpdateRepoProvider,
      Provider<Prefs> prefsProvider, Provider<ReferralHelper> referralHelperProvider,
      Provider<ReferralAnalyticsWorker> referralAnalyticsWorkerProvider) {
    this.versionUpdateRepoProvider = versionUpdateRepoProvider;
    this.prefsProvider = prefsProvider;
    this.referralHelperProvider = referralHelperProvider;
    this.referralAnalyticsWorkerProvider = referralAnalyticsWorkerProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<VersionUpdateRepo> versionUpdateRepoProvider, Provider<Prefs> prefsProvider,
      Provider<ReferralHelper> referralHelperProvider,
      Provider<ReferralAnalyticsWorker> referralAnalyticsWorkerProvider) {
    return new IntroActivity_MembersInjector(versionUpdateRepoProvider, prefsProvider, referralHelperProvider, referralAnalyticsWorkerProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Fields are fetched and assigned in this fixed order, and if any provider's get() throws, the
    // fields after it stay unset.
    injectVersionUpdateRepo(instance, versionUpdateRepoProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectReferralHelper(instance, referralHelperProvider.get());
    injectReferralAnalyticsWorker(instance, referralAnalyticsWorkerProvider.get());
  }

  // Static setters let a caller assign a single field without building an injector; each one
  // overwrites whatever the field already held.
  public static void injectVersionUpdateRepo(IntroActivity instance,
      VersionUpdateRepo versionUpdateRepo) {
    instance.versionUpdateRepo = versionUpdateRepo;
  }

  public static void injectPrefs(IntroActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectReferralHelper(IntroActivity instance, ReferralHelper referralHelper) {
    instance.referralHelper = referralHelper;
  }

  public static void injectReferralAnalyticsWorker(IntroActivity instance,
      ReferralAnalyticsWorker referralAnalyticsWorker) {
    instance.referralAnalyticsWorker = referralAnalyticsWorker;
  }
}
