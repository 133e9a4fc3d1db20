/*
 * Declares the hook Hilt uses to inject dependencies into
 * ContactExportSettingBottomSheetDialogFragment.
 */
package com.calvomex.blinq.screen.blinqContacts;

public interface ContactExportSettingBottomSheetDialogFragment_GeneratedInjector {
  void injectContactExportSettingBottomSheetDialogFragment(
      ContactExportSettingBottomSheetDialogFragment contactExportSettingBottomSheetDialogFragment);
}
