/*
 * Declares the method Dagger implements to inject ShareCardBackCarouselActivity's members.
 */
package com.calvomex.blinq.screen.shareCardBack;

public interface ShareCardBackCarouselActivity_GeneratedInjector {
  void injectShareCardBackCarouselActivity(ShareCardBackCarouselActivity shareCardBackCarouselActivity);
}
