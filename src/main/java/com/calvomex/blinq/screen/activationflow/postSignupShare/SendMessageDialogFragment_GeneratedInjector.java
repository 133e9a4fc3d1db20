/*
 * Interface through which a Hilt component injects a SendMessageDialogFragment's members.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare;

public interface SendMessageDialogFragment_GeneratedInjector {
  void injectSendMessageDialogFragment(SendMessageDialogFragment sendMessageDialogFragment);
}
