/*
 * Declares the call through which a component injects the fields of a
 * PhoneNumberBottomSheetFragment.
 */
package com.calvomex.blinq.screen.nativeContacts;

public interface PhoneNumberBottomSheetFragment_GeneratedInjector {
  void injectPhoneNumberBottomSheetFragment(PhoneNumberBottomSheetFragment phoneNumberBottomSheetFragment);
}
