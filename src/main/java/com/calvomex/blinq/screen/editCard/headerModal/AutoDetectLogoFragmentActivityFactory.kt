/*
 * Returns the hosting activity's default ViewModel factory on each call, and throws through
 * requireActivity if the fragment is detached.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class AutoDetectLogoFragmentActivityFactory(
  private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
  override
      fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
