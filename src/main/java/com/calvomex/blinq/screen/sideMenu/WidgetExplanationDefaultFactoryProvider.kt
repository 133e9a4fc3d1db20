/*
 * A function object that returns the activity's default ViewModelProvider.Factory, read on each
 * invoke rather than at construction.
 */
package com.calvomex.blinq.screen.sideMenu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class WidgetExplanationDefaultFactoryProvider(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
