/*
 * Fills a ContactListFragment's userRepo and prefs fields. The constructor or create captures the
 * two providers once, and each injectMembers call asks each provider for a value and assigns it
 * directly to the fragment, the repo first and the prefs second.
 */
package com.calvomex.blinq.screen.home;

import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.data.repo.user.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<Prefs> prefsProvider;

  public ContactListFragment_MembersInjector(Provider<UserRepo> userRepoProvider,
      Provider<Prefs> prefsProvider) {
    this.userRepoProvider = userRepoProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ContactListFragment> create(
      Provider<UserRepo> userRepoProvider, Provider<Prefs> prefsProvider) {
    return new ContactListFragment_MembersInjector(userRepoProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    // A provider that throws here stops injection before prefs is assigned.
    injectUserRepo(instance, userRepoProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Static, so a caller that already holds a UserRepo can set the field without going through a
   * provider.
   */
  public static void injectUserRepo(ContactListFragment instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectPrefs(ContactListFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
