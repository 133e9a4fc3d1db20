/*
 * Uses the producer's CreationExtras when the producer exists and returns non-null, and falls back
 * to the activity's default creation extras otherwise.
 */
package com.calvomex.blinq.screen.editCard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer2(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
	override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
