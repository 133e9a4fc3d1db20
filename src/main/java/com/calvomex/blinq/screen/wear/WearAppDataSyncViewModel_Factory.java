/*
 * Builds WearAppDataSyncViewModel instances for dependency injection. Each get call takes a
 * GetShareableCardsUseCase from the provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.calvomex.blinq.screen.wear;

import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WearAppDataSyncViewModel_Factory implements Factory<WearAppDataSyncViewModel> {
  private final Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider;

  public WearAppDataSyncViewModel_Factory(
      Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider) {
    this.getShareableCardsUseCaseProvider = getShareableCardsUseCaseProvider;
  }

  @Override
  public WearAppDataSyncViewModel get() {
    // The provider is asked again on every call, so the provider's scoping decides whether view
    // models share one use case.
    return newInstance(getShareableCardsUseCaseProvider.get());
  }

  public static WearAppDataSyncViewModel_Factory create(
      Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider) {
    return new WearAppDataSyncViewModel_Factory(getShareableCardsUseCaseProvider);
  }

  // Static path for callers that already hold the use case and need no provider.
  public static WearAppDataSyncViewModel newInstance(
      GetShareableCardsUseCase getShareableCardsUseCase) {
    return new WearAppDataSyncViewModel(getShareableCardsUseCase);
  }
}
