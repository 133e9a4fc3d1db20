/*
 * Hands ViewModelLazy the activity's ViewModelStore, so the view model outlives this fragment.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditPhotoModalFragmentStoreProducer(
  private val fragment: Fragment
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
