/*
 * Fills three fields of a SigningInFragment: prefs, cardRepo and marketingConsentRepo. The
 * constructor keeps one Provider per field. injectMembers reads each provider once and routes the
 * value through a matching static setter that assigns the field directly. The setters can also be
 * called on their own when the values are already at hand.
 */
package com.calvomex.blinq.screen.authenticationFlow;

import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.data.repo.MarketingConsentRepo;
import com.calvomex.blinq.data.repo.cards.CardRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigningInFragment_MembersInjector implements MembersInjector<SigningInFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<MarketingConsentRepo> marketingConsentRepoProvider;

  public SigningInFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<CardRepo> cardRepoProvider,
      Provider<MarketingConsentRepo> marketingConsentRepoProvider) {
    this.prefsProvider = prefsProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.marketingConsentRepoProvider = marketingConsentRepoProvider;
  }

  public static MembersInjector<SigningInFragment> create(Provider<Prefs> prefsProvider,
      Provider<CardRepo> cardRepoProvider,
      Provider<MarketingConsentRepo> marketingConsentRepoProvider) {
    return new SigningInFragment_MembersInjector(prefsProvider, cardRepoProvider, marketingConsentRepoProvider);
  }

  @Override
  public void injectMembers(SigningInFragment instance) {
    // Fields are set in a fixed order: Prefs, then CardRepo, then MarketingConsentRepo. If a
    // provider throws, the fields after it stay unset.
    injectPrefs(instance, prefsProvider.get());
    injectCardRepo(instance, cardRepoProvider.get());
    injectMarketingConsentRepo(instance, marketingConsentRepoProvider.get());
  }

  /**
   * Each static setter writes the field directly, so the fields must not be private; the setters
   * do no null checks and store whatever value they are given.
   */
  public static void injectPrefs(SigningInFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectCardRepo(SigningInFragment instance, CardRepo cardRepo) {
    instance.cardRepo = cardRepo;
  }

  public static void injectMarketingConsentRepo(SigningInFragment instance,
      MarketingConsentRepo marketingConsentRepo) {
    instance.marketingConsentRepo = marketingConsentRepo;
  }
}
