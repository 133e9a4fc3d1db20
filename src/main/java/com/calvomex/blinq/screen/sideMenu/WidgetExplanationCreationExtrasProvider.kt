/*
 * Gives CreationExtras for a view model lookup: the producer's result when a producer is given,
 * otherwise the activity's default extras when it is null.
 */
package com.calvomex.blinq.screen.sideMenu

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class WidgetExplanationCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  public override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      activity.defaultViewModelCreationExtras
}
