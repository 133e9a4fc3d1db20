/*
 * Yields the host activity's default view-model factory on each call, and throws if the fragment
 * is detached.
 */
package com.calvomex.blinq.screen.authenticationFlow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
