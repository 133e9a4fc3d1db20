/*
 * Builds ContactCardViewModel from five dependencies held as providers: the contacts repo, the
 * contact note repo, the user repo and the two analytics helpers. get() resolves every provider on
 * each call and passes the values to newInstance, so every call yields a separate view model.
 * newInstance can also be called directly with ready-made values, which skips the providers.
 */
package com.calvomex.blinq.screen.blinqContacts;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.repo.contacts.ContactNoteRepo;
import com.calvomex.blinq.data.repo.contacts.ContactsRepo;
import com.calvomex.blinq.data.repo.user.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactCardViewModel_Factory implements Factory<ContactCardViewModel> {
  private final Provider<ContactsRepo> contactsRepoProvider;

  private final Provider<ContactNoteRepo> contactNoteRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  /**
   * Only stores the providers, without calling them, so no dependency is created until get() runs.
   */
  public ContactCardViewModel_Factory(Provider<ContactsRepo> contactsRepoProvider,
      Provider<ContactNoteRepo> contactNoteRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    this.contactsRepoProvider = contactsRepoProvider;
    this.contactNoteRepoProvider = contactNoteRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
  }

  @Override
  public ContactCardViewModel get() {
    // Providers are resolved left to right in the same order as newInstance's parameters, which
    // match the ContactCardViewModel constructor. Reordering one without the others would pass a
    // dependency into the wrong slot, or fail to compile where the types differ.
    return newInstance(contactsRepoProvider.get(), contactNoteRepoProvider.get(), userRepoProvider.get(), analyticsTrackHelperProvider.get(), analyticsScreenHelperProvider.get());
  }

  /**
   * Unlike the key factories, this builds a new factory on every call, because it holds
   * call-specific providers.
   */
  public static ContactCardViewModel_Factory create(
      Provider<ContactsRepo> contactsRepoProvider,
      Provider<ContactNoteRepo> contactNoteRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider) {
    return new ContactCardViewModel_Factory(contactsRepoProvider, contactNoteRepoProvider, userRepoProvider, analyticsTrackHelperProvider, analyticsScreenHelperProvider);
  }

  public static ContactCardViewModel newInstance(ContactsRepo contactsRepo,
      ContactNoteRepo contactNoteRepo, UserRepo userRepo, AnalyticsTrackHelper analyticsTrackHelper,
      AnalyticsScreenHelper analyticsScreenHelper) {
    return new ContactCardViewModel(contactsRepo, contactNoteRepo, userRepo, analyticsTrackHelper, analyticsScreenHelper);
  }
}
