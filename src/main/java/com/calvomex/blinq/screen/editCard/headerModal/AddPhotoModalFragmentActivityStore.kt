/*
 * Returns the hosting activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class AddPhotoModalFragmentActivityStore(
  private val fragment: Fragment,
) : Function0<ViewModelStore> {
  override
      fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
