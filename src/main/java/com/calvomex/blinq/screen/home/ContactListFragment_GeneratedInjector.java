/*
 * Declares the one method through which Hilt injects the members of a ContactListFragment.
 */
package com.calvomex.blinq.screen.home;

public interface ContactListFragment_GeneratedInjector {
  void injectContactListFragment(ContactListFragment contactListFragment);
}
