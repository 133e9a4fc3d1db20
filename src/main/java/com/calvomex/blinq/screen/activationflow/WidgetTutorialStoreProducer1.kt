/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels resolved through it are shared
 * across that activity's fragments.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class WidgetTutorialStoreProducer1(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
