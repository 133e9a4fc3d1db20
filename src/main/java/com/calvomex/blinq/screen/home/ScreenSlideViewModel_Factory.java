/*
 * Builds ScreenSlideViewModel instances from eleven dependencies: five repositories, four use
 * cases, a CoroutineDispatcher and an analytics helper. The constructor and create only store the
 * providers. Each get() reads every provider once, left to right in constructor parameter order,
 * and hands the results to newInstance, which calls the view model constructor directly. Nothing
 * is cached, so every get() returns a new view model. If any provider throws, the build stops
 * before the constructor runs.
 */
package com.calvomex.blinq.screen.home;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.repo.MarketingConsentRepo;
import com.calvomex.blinq.data.repo.cards.CardRepo;
import com.calvomex.blinq.data.repo.nfc.NfcRepo;
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo;
import com.calvomex.blinq.data.repo.user.UserRepo;
import com.calvomex.blinq.domain.AppReviewUseCase;
import com.calvomex.blinq.domain.CheckDeviceHaveNfcCapabilityUseCase;
import com.calvomex.blinq.domain.ReadNfcDataFromAccessoryStateUseCase;
import com.calvomex.blinq.domain.WriteNfcMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * As a Factory, the component can call get() each time it needs a new ScreenSlideViewModel.
 */
public final class ScreenSlideViewModel_Factory implements Factory<ScreenSlideViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<NfcRepo> nfcRepoProvider;

  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<PostOnBoardingRepo> postOnboardingRepoImplProvider;

  private final Provider<WriteNfcMessageUseCase> writeNfcMessageUseCaseProvider;

  private final Provider<ReadNfcDataFromAccessoryStateUseCase> readNfcDataFromAccessoryProvider;

  private final Provider<AppReviewUseCase> appReviewUseCaseProvider;

  private final Provider<CoroutineDispatcher> backgroundTestDispatcherProvider;

  private final Provider<CheckDeviceHaveNfcCapabilityUseCase> nfcAvailableUseCaseProvider;

  private final Provider<MarketingConsentRepo> marketingConsentRepoProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  /**
   * Only stores the providers, so constructing the factory builds none of the eleven dependencies.
   * The parameter order must match create, newInstance and the view model constructor.
   */
  public ScreenSlideViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<NfcRepo> nfcRepoProvider, Provider<CardRepo> cardRepoProvider,
      Provider<PostOnBoardingRepo> postOnboardingRepoImplProvider,
      Provider<WriteNfcMessageUseCase> writeNfcMessageUseCaseProvider,
      Provider<ReadNfcDataFromAccessoryStateUseCase> readNfcDataFromAccessoryProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundTestDispatcherProvider,
      Provider<CheckDeviceHaveNfcCapabilityUseCase> nfcAvailableUseCaseProvider,
      Provider<MarketingConsentRepo> marketingConsentRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.nfcRepoProvider = nfcRepoProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.postOnboardingRepoImplProvider = postOnboardingRepoImplProvider;
    this.writeNfcMessageUseCaseProvider = writeNfcMessageUseCaseProvider;
    this.readNfcDataFromAccessoryProvider = readNfcDataFromAccessoryProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
    this.backgroundTestDispatcherProvider = backgroundTestDispatcherProvider;
    this.nfcAvailableUseCaseProvider = nfcAvailableUseCaseProvider;
    this.marketingConsentRepoProvider = marketingConsentRepoProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
  }

  @Override
  public ScreenSlideViewModel get() {
    // Each provider is called exactly once per view model. Whether two view models share a
    // dependency depends only on whether that provider returns the same object each time.
    return newInstance(userRepoProvider.get(), nfcRepoProvider.get(), cardRepoProvider.get(), postOnboardingRepoImplProvider.get(), writeNfcMessageUseCaseProvider.get(), readNfcDataFromAccessoryProvider.get(), appReviewUseCaseProvider.get(), backgroundTestDispatcherProvider.get(), nfcAvailableUseCaseProvider.get(), marketingConsentRepoProvider.get(), analyticsTrackHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eleven providers, which are stored without
   * being read.
   */
  public static ScreenSlideViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<NfcRepo> nfcRepoProvider, Provider<CardRepo> cardRepoProvider,
      Provider<PostOnBoardingRepo> postOnboardingRepoImplProvider,
      Provider<WriteNfcMessageUseCase> writeNfcMessageUseCaseProvider,
      Provider<ReadNfcDataFromAccessoryStateUseCase> readNfcDataFromAccessoryProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundTestDispatcherProvider,
      Provider<CheckDeviceHaveNfcCapabilityUseCase> nfcAvailableUseCaseProvider,
      Provider<MarketingConsentRepo> marketingConsentRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    return new ScreenSlideViewModel_Factory(userRepoProvider, nfcRepoProvider, cardRepoProvider, postOnboardingRepoImplProvider, writeNfcMessageUseCaseProvider, readNfcDataFromAccessoryProvider, appReviewUseCaseProvider, backgroundTestDispatcherProvider, nfcAvailableUseCaseProvider, marketingConsentRepoProvider, analyticsTrackHelperProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no component involved. For
   * example, any CoroutineDispatcher passed as backgroundTestDispatcher goes unchanged into the
   * eighth constructor argument.
   */
  public static ScreenSlideViewModel newInstance(UserRepo userRepo, NfcRepo nfcRepo,
      CardRepo cardRepo, PostOnBoardingRepo postOnboardingRepoImpl,
      WriteNfcMessageUseCase writeNfcMessageUseCase,
      ReadNfcDataFromAccessoryStateUseCase readNfcDataFromAccessory,
      AppReviewUseCase appReviewUseCase, CoroutineDispatcher backgroundTestDispatcher,
      CheckDeviceHaveNfcCapabilityUseCase nfcAvailableUseCase,
      MarketingConsentRepo marketingConsentRepo, AnalyticsTrackHelper analyticsTrackHelper) {
    return new ScreenSlideViewModel(userRepo, nfcRepo, cardRepo, postOnboardingRepoImpl, writeNfcMessageUseCase, readNfcDataFromAccessory, appReviewUseCase, backgroundTestDispatcher, nfcAvailableUseCase, marketingConsentRepo, analyticsTrackHelper);
  }
}
