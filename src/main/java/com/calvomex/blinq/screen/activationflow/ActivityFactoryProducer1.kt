/*
 * Hands out the host activity's default ViewModelProvider.Factory, read through requireActivity on
 * each call, so the fragment must be attached.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer1(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
