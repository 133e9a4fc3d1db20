/*
 * Supplies view model creation extras as a no-argument function, matching the other extras
 * provider.
 */
package com.calvomex.blinq.screen.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider2(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A non-null producer's result is always used; only a null producer falls back to the
    // activity's default extras.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
