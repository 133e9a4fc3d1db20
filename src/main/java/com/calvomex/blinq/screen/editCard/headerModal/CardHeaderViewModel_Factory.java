/*
 * Creates a CardHeaderViewModel from an image repository. get resolves the repository from the
 * provider on every call, so each call yields a new view model. newInstance builds one from an
 * ImageRepo the caller already holds, without going through the provider.
 */
package com.calvomex.blinq.screen.editCard.headerModal;

import com.calvomex.blinq.data.repo.imageRepo.ImageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardHeaderViewModel_Factory implements Factory<CardHeaderViewModel> {
  private final Provider<ImageRepo> imageRepoProvider;

  public CardHeaderViewModel_Factory(Provider<ImageRepo> imageRepoProvider) {
    this.imageRepoProvider = imageRepoProvider;
  }

  @Override
  public CardHeaderViewModel get() {
    return newInstance(imageRepoProvider.get());
  }

  public static CardHeaderViewModel_Factory create(Provider<ImageRepo> imageRepoProvider) {
    return new CardHeaderViewModel_Factory(imageRepoProvider);
  }

  public static CardHeaderViewModel newInstance(ImageRepo imageRepo) {
    return new CardHeaderViewModel(imageRepo);
  }
}
