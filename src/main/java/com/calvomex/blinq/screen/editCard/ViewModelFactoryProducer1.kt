/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, reading it
 * when called.
 */
package com.calvomex.blinq.screen.editCard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer1(private val activity: ComponentActivity) :
	() -> ViewModelProvider.Factory {
	override fun invoke() = activity.defaultViewModelProviderFactory
}
