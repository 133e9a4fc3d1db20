/*
 * Builds an EditCardViewModel from five dependencies: a user-tags handler, an image repository, a
 * card-update use case, a card repository and an analytics helper. get pulls one value from each
 * of the five providers and passes them to the constructor through newInstance. The factory itself
 * holds only the providers and no view model. Each get call therefore constructs a new view model,
 * while any sharing of the dependencies is decided by the providers.
 */
package com.calvomex.blinq.screen.editCard;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler;
import com.calvomex.blinq.data.repo.cards.CardRepo;
import com.calvomex.blinq.data.repo.imageRepo.ImageRepo;
import com.calvomex.blinq.domain.UpdateCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCardViewModel_Factory implements Factory<EditCardViewModel> {
  private final Provider<UserTagsHandler> userTagHandlerProvider;

  private final Provider<ImageRepo> imageRepoProvider;

  private final Provider<UpdateCardUseCase> updateCardUseCaseProvider;

  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  public EditCardViewModel_Factory(Provider<UserTagsHandler> userTagHandlerProvider,
      Provider<ImageRepo> imageRepoProvider,
      Provider<UpdateCardUseCase> updateCardUseCaseProvider, Provider<CardRepo> cardRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    this.userTagHandlerProvider = userTagHandlerProvider;
    this.imageRepoProvider = imageRepoProvider;
    this.updateCardUseCaseProvider = updateCardUseCaseProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
  }

  @Override
  public EditCardViewModel get() {
    // Providers are queried left to right in the constructor's parameter order; nothing is cached
    // here, so calling get twice yields two separate view models.
    return newInstance(userTagHandlerProvider.get(), imageRepoProvider.get(), updateCardUseCaseProvider.get(), cardRepoProvider.get(), analyticsTrackHelperProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get runs, so creating the factory
   * cannot fail because a dependency is unavailable.
   */
  public static EditCardViewModel_Factory create(
      Provider<UserTagsHandler> userTagHandlerProvider, Provider<ImageRepo> imageRepoProvider,
      Provider<UpdateCardUseCase> updateCardUseCaseProvider, Provider<CardRepo> cardRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    return new EditCardViewModel_Factory(userTagHandlerProvider, imageRepoProvider, updateCardUseCaseProvider, cardRepoProvider, analyticsTrackHelperProvider);
  }

  /**
   * Constructs the view model directly from concrete dependencies, bypassing the providers; the
   * arguments must follow the same order as the constructor.
   */
  public static EditCardViewModel newInstance(UserTagsHandler userTagHandler,
      ImageRepo imageRepo, UpdateCardUseCase updateCardUseCase, CardRepo cardRepo,
      AnalyticsTrackHelper analyticsTrackHelper) {
    return new EditCardViewModel(userTagHandler, imageRepo, updateCardUseCase, cardRepo, analyticsTrackHelper);
  }
}
