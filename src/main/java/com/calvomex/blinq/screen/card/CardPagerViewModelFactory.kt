/*
 * Hands out the activity's default view-model factory lazily, reading it only when invoked.
 */
package com.calvomex.blinq.screen.card

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CardPagerViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
