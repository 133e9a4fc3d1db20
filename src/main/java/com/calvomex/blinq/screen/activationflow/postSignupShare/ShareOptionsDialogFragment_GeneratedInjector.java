/*
 * Interface through which a Hilt component injects a ShareOptionsDialogFragment's members.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare;

public interface ShareOptionsDialogFragment_GeneratedInjector {
  void injectShareOptionsDialogFragment(ShareOptionsDialogFragment shareOptionsDialogFragment);
}
