/*
 * Declares the single method a component uses to fill an EditCardActivity's injected fields.
 */
package com.calvomex.blinq.screen.editCard;

public interface EditCardActivity_GeneratedInjector {
  void injectEditCardActivity(EditCardActivity editCardActivity);
}
