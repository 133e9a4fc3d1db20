/*
 * Returns the hosting activity's ViewModelStore, so view models taken from it are shared at
 * activity scope.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class AutoDetectLogoFragmentActivityStore(
  private val fragment: Fragment,
) : Function0<ViewModelStore> {
  override
      fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
