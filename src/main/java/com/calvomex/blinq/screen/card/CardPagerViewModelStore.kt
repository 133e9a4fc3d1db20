/*
 * Returns the activity's view-model store when invoked, so lookups defer until needed.
 */
package com.calvomex.blinq.screen.card

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CardPagerViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
