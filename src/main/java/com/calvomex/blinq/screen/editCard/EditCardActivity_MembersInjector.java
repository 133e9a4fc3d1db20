/*
 * Fills the prefs, cardRepo and analyticsTrackHelper fields of an existing EditCardActivity from
 * three providers. injectMembers pulls one value from each provider and hands it to a static
 * setter. The setters can also be called on their own by code that already holds the values. The
 * providers are asked again on every injectMembers call, so whether the activity receives a shared
 * object or a fresh one depends on how each provider is scoped.
 */
package com.calvomex.blinq.screen.editCard;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.data.repo.cards.CardRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCardActivity_MembersInjector implements MembersInjector<EditCardActivity> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  public EditCardActivity_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<CardRepo> cardRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
  }

  public static MembersInjector<EditCardActivity> create(Provider<Prefs> prefsProvider,
      Provider<CardRepo> cardRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    return new EditCardActivity_MembersInjector(prefsProvider, cardRepoProvider, analyticsTrackHelperProvider);
  }

  @Override
  public void injectMembers(EditCardActivity instance) {
    // Fields are set in the order prefs, cardRepo, analyticsTrackHelper; if a provider throws, the
    // later fields stay unset while the earlier ones keep their new values.
    injectPrefs(instance, prefsProvider.get());
    injectCardRepo(instance, cardRepoProvider.get());
    injectAnalyticsTrackHelper(instance, analyticsTrackHelperProvider.get());
  }

  /**
   * Assigns straight to the field with no check, so a null argument is stored as given; the field
   * must be reachable from this package for the assignment to compile.
   */
  public static void injectPrefs(EditCardActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectCardRepo(EditCardActivity instance, CardRepo cardRepo) {
    instance.cardRepo = cardRepo;
  }

  public static void injectAnalyticsTrackHelper(EditCardActivity instance,
      AnalyticsTrackHelper analyticsTrackHelper) {
    instance.analyticsTrackHelper = analyticsTrackHelper;
  }
}
