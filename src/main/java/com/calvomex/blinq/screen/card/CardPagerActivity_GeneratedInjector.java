/*
 * Declares the one call that fills a CardPagerActivity's injected fields.
 */
package com.calvomex.blinq.screen.card;

public interface CardPagerActivity_GeneratedInjector {
  void injectCardPagerActivity(CardPagerActivity cardPagerActivity);
}
