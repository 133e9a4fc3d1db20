/*
 * Builds NativeContactsViewModel instances from five providers: a contacts repository, an
 * analytics track helper, a default-message use case, a SavedStateHandle and a coroutine
 * dispatcher. The constructor or create only stores the providers. Each get call then pulls one
 * value from every provider and passes them to newInstance, which calls the view model constructor
 * with the arguments in a fixed order.
 */
package com.calvomex.blinq.screen.nativeContacts;

import androidx.lifecycle.SavedStateHandle;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.repo.nativeContacts.NativeContactsRepository;
import com.calvomex.blinq.domain.FetchDefaultMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NativeContactsViewModel_Factory implements Factory<NativeContactsViewModel> {
  private final Provider<NativeContactsRepository> nativeContactsRepositoryProvider;

  private final Provider<AnalyticsTrackHelper> trackHelperProvider;

  private final Provider<FetchDefaultMessageUseCase> fetchDefaultMessageUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the CoroutineDispatcher that is passed to the view model as its background context.
   */
  private final Provider<CoroutineDispatcher> backGroundCoroutineContextProvider;

  public NativeContactsViewModel_Factory(
      Provider<NativeContactsRepository> nativeContactsRepositoryProvider,
      Provider<AnalyticsTrackHelper> trackHelperProvider,
      Provider<FetchDefaultMessageUseCase> fetchDefaultMessageUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> backGroundCoroutineContextProvider) {
    this.nativeContactsRepositoryProvider = nativeContactsRepositoryProvider;
    this.trackHelperProvider = trackHelperProvider;
    this.fetchDefaultMessageUseCaseProvider = fetchDefaultMessageUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.backGroundCoroutineContextProvider = backGroundCoroutineContextProvider;
  }

  @Override
  public NativeContactsViewModel get() {
    // Each provider is resolved at call time, in field order, and newInstance always uses new, so
    // every get returns a distinct view model. If any provider throws, the view model is never
    // constructed.
    return newInstance(nativeContactsRepositoryProvider.get(), trackHelperProvider.get(), fetchDefaultMessageUseCaseProvider.get(), savedStateHandleProvider.get(), backGroundCoroutineContextProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. It adds no caching, so
   * each call returns a new factory.
   */
  public static NativeContactsViewModel_Factory create(
      Provider<NativeContactsRepository> nativeContactsRepositoryProvider,
      Provider<AnalyticsTrackHelper> trackHelperProvider,
      Provider<FetchDefaultMessageUseCase> fetchDefaultMessageUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> backGroundCoroutineContextProvider) {
    return new NativeContactsViewModel_Factory(nativeContactsRepositoryProvider, trackHelperProvider, fetchDefaultMessageUseCaseProvider, savedStateHandleProvider, backGroundCoroutineContextProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding concrete values can build the
   * view model without providers. The arguments go straight to the constructor in the same order.
   */
  public static NativeContactsViewModel newInstance(
      NativeContactsRepository nativeContactsRepository, AnalyticsTrackHelper trackHelper,
      FetchDefaultMessageUseCase fetchDefaultMessageUseCase, SavedStateHandle savedStateHandle,
      CoroutineDispatcher backGroundCoroutineContext) {
    return new NativeContactsViewModel(nativeContactsRepository, trackHelper, fetchDefaultMessageUseCase, savedStateHandle, backGroundCoroutineContext);
  }
}
