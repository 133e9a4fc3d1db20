/*
 * Returns the hosting activity's default view-model factory, read at each call; throws if the
 * fragment is not attached.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory


}
