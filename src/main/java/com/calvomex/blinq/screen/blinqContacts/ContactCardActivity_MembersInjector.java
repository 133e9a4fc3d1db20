/*
 * Fills three fields of ContactCardActivity: the analytics track helper, the analytics screen
 * helper and the user repo. The constructor only stores the providers. Each injectMembers call
 * then resolves every provider and writes the values through the static setters. Those setters can
 * also be called one by one, for example to place test doubles. Because the setters assign the
 * fields directly from this class, those fields cannot be private in the activity.
 */
package com.calvomex.blinq.screen.blinqContacts;

import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.repo.user.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactCardActivity_MembersInjector implements MembersInjector<ContactCardActivity> {
  /**
   * Holding a Provider rather than a value means each injectMembers call asks get() again, and
   * whether that returns a new object depends on the binding's scope.
   */
  private final Provider<AnalyticsTrackHelper> analyticsHelperProvider;

  private final Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider;

  private final Provider<UserRepo> userRepoProvider;

  public ContactCardActivity_MembersInjector(
      Provider<AnalyticsTrackHelper> analyticsHelperProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<UserRepo> userRepoProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsScreenHelperProvider = analyticsScreenHelperProvider;
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Static route to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ContactCardActivity> create(
      Provider<AnalyticsTrackHelper> analyticsHelperProvider,
      Provider<AnalyticsScreenHelper> analyticsScreenHelperProvider,
      Provider<UserRepo> userRepoProvider) {
    return new ContactCardActivity_MembersInjector(analyticsHelperProvider, analyticsScreenHelperProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(ContactCardActivity instance) {
    // None of the setters reads another field, so the order of these three steps does not change
    // the result.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAnalyticsScreenHelper(instance, analyticsScreenHelperProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectAnalyticsHelper(ContactCardActivity instance,
      AnalyticsTrackHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectAnalyticsScreenHelper(ContactCardActivity instance,
      AnalyticsScreenHelper analyticsScreenHelper) {
    instance.analyticsScreenHelper = analyticsScreenHelper;
  }

  public static void injectUserRepo(ContactCardActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
