/*
 * Declares the method Dagger implements to inject ShareCardViaMessage's members.
 */
package com.calvomex.blinq.screen.sharecard;

public interface ShareCardViaMessage_GeneratedInjector {
  void injectShareCardViaMessage(ShareCardViaMessage shareCardViaMessage);
}
