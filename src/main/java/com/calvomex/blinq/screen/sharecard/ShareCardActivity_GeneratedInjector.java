package com.calvomex.blinq.screen.sharecard;

/**
 * Member-injection entry point for ShareCardActivity.
 */
public interface ShareCardActivity_GeneratedInjector {
  void injectShareCardActivity(ShareCardActivity shareCardActivity);
}
