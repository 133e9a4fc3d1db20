/*
 * Returns the activity's ViewModelStore, letting fragments of one activity reach the same
 * ViewModel instances.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class WidgetTutorialStoreProducer2(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
