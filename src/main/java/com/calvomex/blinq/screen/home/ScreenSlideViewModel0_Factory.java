/*
 * Builds ScreenSlideViewModel0 instances from five repositories: user, NFC, card, post-onboarding
 * and marketing consent. The constructor and create only store the providers. Each call to get()
 * reads every provider once, in the order of the view model's constructor parameters, and passes
 * the values to newInstance, which calls that constructor directly. The factory keeps no instance,
 * so each get() produces a new view model, although the repositories inside it may be shared if
 * their providers return shared objects.
 */
package com.calvomex.blinq.screen.home;

import com.calvomex.blinq.data.repo.MarketingConsentRepo;
import com.calvomex.blinq.data.repo.cards.CardRepo;
import com.calvomex.blinq.data.repo.nfc.NfcRepo;
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo;
import com.calvomex.blinq.data.repo.user.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenSlideViewModel0_Factory implements Factory<ScreenSlideViewModel0> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<NfcRepo> nfcRepoProvider;

  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<PostOnBoardingRepo> postOnboardingRepoImplProvider;

  private final Provider<MarketingConsentRepo> marketingConsentRepoProvider;

  public ScreenSlideViewModel0_Factory(Provider<UserRepo> userRepoProvider,
      Provider<NfcRepo> nfcRepoProvider, Provider<CardRepo> cardRepoProvider,
      Provider<PostOnBoardingRepo> postOnboardingRepoImplProvider,
      Provider<MarketingConsentRepo> marketingConsentRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.nfcRepoProvider = nfcRepoProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.postOnboardingRepoImplProvider = postOnboardingRepoImplProvider;
    this.marketingConsentRepoProvider = marketingConsentRepoProvider;
  }

  @Override
  public ScreenSlideViewModel0 get() {
    // The arguments are listed in constructor order, and any change to the view model's parameters
    // must be matched here, in create and in newInstance.
    return newInstance(userRepoProvider.get(), nfcRepoProvider.get(), cardRepoProvider.get(), postOnboardingRepoImplProvider.get(), marketingConsentRepoProvider.get());
  }

  public static ScreenSlideViewModel0_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<NfcRepo> nfcRepoProvider, Provider<CardRepo> cardRepoProvider,
      Provider<PostOnBoardingRepo> postOnboardingRepoImplProvider,
      Provider<MarketingConsentRepo> marketingConsentRepoProvider) {
    // The static counterpart of the constructor. It takes the same five providers and does not
    // read any of them.
    return new ScreenSlideViewModel0_Factory(userRepoProvider, nfcRepoProvider, cardRepoProvider, postOnboardingRepoImplProvider, marketingConsentRepoProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no provider or component
   * involved.
   */
  public static ScreenSlideViewModel0 newInstance(UserRepo userRepo, NfcRepo nfcRepo,
      CardRepo cardRepo, PostOnBoardingRepo postOnboardingRepoImpl,
      MarketingConsentRepo marketingConsentRepo) {
    return new ScreenSlideViewModel0(userRepo, nfcRepo, cardRepo, postOnboardingRepoImpl, marketingConsentRepo);
  }
}
