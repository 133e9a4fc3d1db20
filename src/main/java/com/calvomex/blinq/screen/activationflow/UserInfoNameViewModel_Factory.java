/*
 * Builds UserInfoNameViewModel instances from a CardRepo provider. get resolves the provider on
 * every call and passes the repository to newInstance, so each call returns a separate view model.
 * create only wraps the provider.
 */
package com.calvomex.blinq.screen.activationflow;

import com.calvomex.blinq.data.repo.cards.CardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoNameViewModel_Factory implements Factory<UserInfoNameViewModel> {
  private final Provider<CardRepo> cardRepoProvider;

  public UserInfoNameViewModel_Factory(Provider<CardRepo> cardRepoProvider) {
    this.cardRepoProvider = cardRepoProvider;
  }

  @Override
  public UserInfoNameViewModel get() {
    return newInstance(cardRepoProvider.get());
  }

  public static UserInfoNameViewModel_Factory create(Provider<CardRepo> cardRepoProvider) {
    return new UserInfoNameViewModel_Factory(cardRepoProvider);
  }

  public static UserInfoNameViewModel newInstance(CardRepo cardRepo) {
    return new UserInfoNameViewModel(cardRepo);
  }
}
