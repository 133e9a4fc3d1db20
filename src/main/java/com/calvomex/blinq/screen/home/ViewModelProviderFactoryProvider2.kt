/*
 * Supplies the activity's default view model factory as a no-argument function, reading the
 * property on every call.
 */
package com.calvomex.blinq.screen.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryProvider2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
