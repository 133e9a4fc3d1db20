/*
 * Interface through which a Hilt component injects a WidgetIntroFragment's members.
 */
package com.calvomex.blinq.screen.activationflow;

public interface WidgetIntroFragment_GeneratedInjector {
  void injectWidgetIntroFragment(WidgetIntroFragment widgetIntroFragment);
}
