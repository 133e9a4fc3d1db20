/*
 * Produces view-model creation extras: the supplied producer's result when one is given, otherwise
 * the activity's default extras, read at call time.
 */
package com.calvomex.blinq.screen.card

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CardPagerCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
