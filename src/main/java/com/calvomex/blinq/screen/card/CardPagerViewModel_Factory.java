/*
 * Builds CardPagerViewModel objects for Dagger by passing a ContactsRepo to the view model's
 * constructor. get takes a repository from the stored provider and hands it to newInstance.
 * newInstance can also be called directly with a repository the caller already has.
 */
package com.calvomex.blinq.screen.card;

import com.calvomex.blinq.data.repo.contacts.ContactsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPagerViewModel_Factory implements Factory<CardPagerViewModel> {
  private final Provider<ContactsRepo> contactsRepoProvider;

  public CardPagerViewModel_Factory(Provider<ContactsRepo> contactsRepoProvider) {
    this.contactsRepoProvider = contactsRepoProvider;
  }

  /**
   * A new view model is constructed on every call; nothing here caches one.
   */
  @Override
  public CardPagerViewModel get() {
    return newInstance(contactsRepoProvider.get());
  }

  public static CardPagerViewModel_Factory create(Provider<ContactsRepo> contactsRepoProvider) {
    return new CardPagerViewModel_Factory(contactsRepoProvider);
  }

  public static CardPagerViewModel newInstance(ContactsRepo contactsRepo) {
    return new CardPagerViewModel(contactsRepo);
  }
}
