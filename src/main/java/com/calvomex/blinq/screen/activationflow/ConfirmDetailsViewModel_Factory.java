/*
 * Builds ConfirmDetailsViewModel instances from four providers: a card repository, an analytics
 * tracker, a SavedStateHandle and a coroutine dispatcher. get() resolves each provider once per
 * call and passes the results to newInstance. Every call therefore yields a new view model built
 * from fresh lookups. create only wraps the providers and defers all lookups until get runs.
 */
package com.calvomex.blinq.screen.activationflow;

import androidx.lifecycle.SavedStateHandle;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.repo.cards.CardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConfirmDetailsViewModel_Factory implements Factory<ConfirmDetailsViewModel> {
  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Resolved on every get exactly like the other three providers, and passed as the fourth
   * constructor argument.
   */
  private final Provider<CoroutineDispatcher> backgroundTestDispatcherProvider;

  public ConfirmDetailsViewModel_Factory(Provider<CardRepo> cardRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<CoroutineDispatcher> backgroundTestDispatcherProvider) {
    this.cardRepoProvider = cardRepoProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
    this.handleProvider = handleProvider;
    this.backgroundTestDispatcherProvider = backgroundTestDispatcherProvider;
  }

  @Override
  public ConfirmDetailsViewModel get() {
    // The providers are resolved left to right, in the order repo, tracker, handle, dispatcher. If
    // one throws, no view model is built and the later providers are not queried.
    return newInstance(cardRepoProvider.get(), analyticsTrackHelperProvider.get(), handleProvider.get(), backgroundTestDispatcherProvider.get());
  }

  public static ConfirmDetailsViewModel_Factory create(Provider<CardRepo> cardRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<CoroutineDispatcher> backgroundTestDispatcherProvider) {
    return new ConfirmDetailsViewModel_Factory(cardRepoProvider, analyticsTrackHelperProvider, handleProvider, backgroundTestDispatcherProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build the view model without
   * wrapping them in providers. The argument order mirrors the constructor.
   */
  public static ConfirmDetailsViewModel newInstance(CardRepo cardRepo,
      AnalyticsTrackHelper analyticsTrackHelper, SavedStateHandle handle,
      CoroutineDispatcher backgroundTestDispatcher) {
    return new ConfirmDetailsViewModel(cardRepo, analyticsTrackHelper, handle, backgroundTestDispatcher);
  }
}
