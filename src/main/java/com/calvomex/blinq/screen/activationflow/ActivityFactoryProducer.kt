/*
 * Returns the host activity's default ViewModel factory, so ViewModels requested from a fragment
 * are built the same way the activity builds them.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory

    }
}
