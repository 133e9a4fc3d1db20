/*
 * Sets the cardRepo field of a UserLocationFragment from a CardRepo provider. injectMembers
 * resolves the provider on each call and passes the result to the static injectCardRepo.
 * injectCardRepo performs the field write and can also be called with an existing repository.
 */
package com.calvomex.blinq.screen.activationflow;

import com.calvomex.blinq.data.repo.cards.CardRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLocationFragment_MembersInjector implements MembersInjector<UserLocationFragment> {
  private final Provider<CardRepo> cardRepoProvider;

  public UserLocationFragment_MembersInjector(Provider<CardRepo> cardRepoProvider) {
    this.cardRepoProvider = cardRepoProvider;
  }

  public static MembersInjector<UserLocationFragment> create(Provider<CardRepo> cardRepoProvider) {
    return new UserLocationFragment_MembersInjector(cardRepoProvider);
  }

  @Override
  public void injectMembers(UserLocationFragment instance) {
    injectCardRepo(instance, cardRepoProvider.get());
  }

  public static void injectCardRepo(UserLocationFragment instance, CardRepo cardRepo) {
    instance.cardRepo = cardRepo;
  }
}
