/*
 * Builds ContactExportSettingViewModel from a user tags handler and an export contact service,
 * held as providers. Each get() resolves both providers and hands the values to newInstance, so
 * every call returns a new view model. Callers that already hold both values can call newInstance
 * directly.
 */
package com.calvomex.blinq.screen.blinqContacts;

import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactExportSettingViewModel_Factory implements Factory<ContactExportSettingViewModel> {
  private final Provider<UserTagsHandler> userTagsHandlerProvider;

  private final Provider<ExportContactService> exportContactServiceProvider;

  public ContactExportSettingViewModel_Factory(
      Provider<UserTagsHandler> userTagsHandlerProvider,
      Provider<ExportContactService> exportContactServiceProvider) {
    this.userTagsHandlerProvider = userTagsHandlerProvider;
    this.exportContactServiceProvider = exportContactServiceProvider;
  }

  @Override
  public ContactExportSettingViewModel get() {
    // The user tags handler is resolved before the export service, matching the constructor's
    // parameter order.
    return newInstance(userTagsHandlerProvider.get(), exportContactServiceProvider.get());
  }

  /**
   * Returns a new factory per call around the given providers, and resolves neither of them yet.
   */
  public static ContactExportSettingViewModel_Factory create(
      Provider<UserTagsHandler> userTagsHandlerProvider,
      Provider<ExportContactService> exportContactServiceProvider) {
    return new ContactExportSettingViewModel_Factory(userTagsHandlerProvider, exportContactServiceProvider);
  }

  public static ContactExportSettingViewModel newInstance(UserTagsHandler userTagsHandler,
      ExportContactService exportContactService) {
    return new ContactExportSettingViewModel(userTagsHandler, exportContactService);
  }
}
