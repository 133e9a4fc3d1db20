/*
 * Supplies a ContactsRepo by fetching a ContactDataSource from its provider inside get() and
 * passing it to RepositoryModule.INSTANCE.provideContactsRepo.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.remote.dataSource.ContactDataSource;
import com.calvomex.blinq.data.repo.contacts.ContactsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideContactsRepo.
 */
public final class RepositoryModule_ProvideContactsRepoFactory implements Factory<ContactsRepo> {
  private final Provider<ContactDataSource> contactDataSourceProvider;

  public RepositoryModule_ProvideContactsRepoFactory(Provider<ContactDataSource> contactDataSourceProvider) {
    this.contactDataSourceProvider = contactDataSourceProvider;
  }

  @Override
  public ContactsRepo get() {
    return provideContactsRepo(contactDataSourceProvider.get());
  }

  /**
   * Each call creates a new factory object. Only the provider reference is kept, so nothing is
   * resolved yet.
   */
  public static RepositoryModule_ProvideContactsRepoFactory create(Provider<ContactDataSource> contactDataSourceProvider) {
    return new RepositoryModule_ProvideContactsRepoFactory(contactDataSourceProvider);
  }

  public static ContactsRepo provideContactsRepo(ContactDataSource contactDataSource) {
    // Throws a NullPointerException when the module method returns null, which keeps the binding
    // non-null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideContactsRepo(contactDataSource));
  }
}
