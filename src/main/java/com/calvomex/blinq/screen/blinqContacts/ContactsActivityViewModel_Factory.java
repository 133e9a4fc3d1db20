/*
 * Builds ContactsActivityViewModel from an export contact service, an analytics screen helper and
 * a contacts repo, each held as a provider. The constructor stores the providers. get() resolves
 * all three on every call and passes them to newInstance, so each call returns a distinct view
 * model. newInstance lets callers with ready values build one without providers.
 */
package com.calvomex.blinq.screen.blinqContacts;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.data.repo.contacts.ContactsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsActivityViewModel_Factory implements Factory<ContactsActivityViewModel> {
  private final Provider<ExportContactService> exportContactServiceProvider;

  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  /**
   * The field is named contactRepoProvider but holds a ContactsRepo provider, and it feeds the
   * last constructor argument.
   */
  private final Provider<ContactsRepo> contactRepoProvider;

  public ContactsActivityViewModel_Factory(
      Provider<ExportContactService> exportContactServiceProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<ContactsRepo> contactRepoProvider) {
    this.exportContactServiceProvider = exportContactServiceProvider;
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public ContactsActivityViewModel get() {
    // The order of the arguments is export service, screen helper, then repo, and it must match
    // newInstance and the ContactsActivityViewModel constructor.
    return newInstance(exportContactServiceProvider.get(), analyticsScreenHelperProvider.get(), contactRepoProvider.get());
  }

  /**
   * Creates a new factory per call, and none of the providers is resolved until get().
   */
  public static ContactsActivityViewModel_Factory create(
      Provider<ExportContactService> exportContactServiceProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<ContactsRepo> contactRepoProvider) {
    return new ContactsActivityViewModel_Factory(exportContactServiceProvider, analyticsScreenHelperProvider, contactRepoProvider);
  }

  public static ContactsActivityViewModel newInstance(
      ExportContactService exportContactService, AnalyticsScreenHelper analyticsScreenHelper,
      ContactsRepo contactRepo) {
    return new ContactsActivityViewModel(exportContactService, analyticsScreenHelper, contactRepo);
  }
}
