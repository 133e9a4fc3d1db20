/*
 * Provides a ContactNoteRepo built from a ContactNotesDataSource, which get() resolves from its
 * provider and forwards to RepositoryModule.INSTANCE.provideContactNoteRepo.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.remote.dataSource.ContactNotesDataSource;
import com.calvomex.blinq.data.repo.contacts.ContactNoteRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideContactNoteRepo.
 */
public final class RepositoryModule_ProvideContactNoteRepoFactory implements Factory<ContactNoteRepo> {
  private final Provider<ContactNotesDataSource> contactNoteDataSourceProvider;

  public RepositoryModule_ProvideContactNoteRepoFactory(Provider<ContactNotesDataSource> contactNoteDataSourceProvider) {
    this.contactNoteDataSourceProvider = contactNoteDataSourceProvider;
  }

  @Override
  public ContactNoteRepo get() {
    // Each call resolves the data source and asks the module for a repository, because this
    // factory keeps no instance between calls.
    return provideContactNoteRepo(contactNoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideContactNoteRepoFactory create(Provider<ContactNotesDataSource> contactNoteDataSourceProvider) {
    return new RepositoryModule_ProvideContactNoteRepoFactory(contactNoteDataSourceProvider);
  }

  public static ContactNoteRepo provideContactNoteRepo(ContactNotesDataSource contactNoteDataSource) {
    // Module results are checked here, so a null ContactNoteRepo becomes a NullPointerException
    // and is never injected as null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideContactNoteRepo(contactNoteDataSource));
  }
}
