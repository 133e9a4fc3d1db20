/*
 * Declares the call through which a component injects the fields of a BottomSheetDialogMarketing.
 */
package com.calvomex.blinq.screen.marketingConsent;

public interface BottomSheetDialogMarketing_GeneratedInjector {
  void injectBottomSheetDialogMarketing(BottomSheetDialogMarketing bottomSheetDialogMarketing);
}
