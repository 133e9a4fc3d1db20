/*
 * Returns the given activity's ViewModelStore whenever invoked, reading the property at call time,
 * not construction.
 */
package com.calvomex.blinq.screen.sideMenu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class WidgetExplanationViewModelStoreProvider(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  public override fun invoke(): ViewModelStore = activity.viewModelStore
}
