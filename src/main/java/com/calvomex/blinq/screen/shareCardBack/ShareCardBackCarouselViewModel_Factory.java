/*
 * Creates ShareCardBackCarouselViewModel for Dagger. The stored provider is asked for a
 * GetShareableCardsUseCase on each get, and newInstance passes that use case to the view-model
 * constructor, so every call returns a new view model.
 */
package com.calvomex.blinq.screen.shareCardBack;

import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareCardBackCarouselViewModel_Factory implements Factory<ShareCardBackCarouselViewModel> {
  private final Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider;

  public ShareCardBackCarouselViewModel_Factory(
      Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider) {
    this.getShareableCardsUseCaseProvider = getShareableCardsUseCaseProvider;
  }

  @Override
  public ShareCardBackCarouselViewModel get() {
    // The provider is queried again on every call, and its result goes to the constructor
    // unchecked.
    return newInstance(getShareableCardsUseCaseProvider.get());
  }

  public static ShareCardBackCarouselViewModel_Factory create(
      Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider) {
    return new ShareCardBackCarouselViewModel_Factory(getShareableCardsUseCaseProvider);
  }

  public static ShareCardBackCarouselViewModel newInstance(
      GetShareableCardsUseCase getShareableCardsUseCase) {
    return new ShareCardBackCarouselViewModel(getShareableCardsUseCase);
  }
}
