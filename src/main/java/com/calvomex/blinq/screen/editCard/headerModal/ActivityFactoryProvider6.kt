/*
 * Gives a lazy view model lookup the host activity's default factory, read only when invoked, so
 * the fragment must be attached by then.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
