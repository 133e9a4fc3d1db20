/*
 * Declares the method through which the component injects fields into a FeedbackActivity.
 */
package com.calvomex.blinq.screen.sideMenu.feedback;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity FeedbackActivity);
}
