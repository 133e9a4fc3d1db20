/*
 * Returns the activity's ViewModelStore when invoked, reading it at call time.
 */
package com.calvomex.blinq.screen.editCard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer1(private val activity: ComponentActivity) : () -> ViewModelStore {
	override fun invoke() = activity.viewModelStore
}
