/*
 * Gives the second ViewModelLazy the activity's ViewModelStore, so it is shared with the activity.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditPhotoModalFragmentStoreProducer2(
  private val fragment: Fragment
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
