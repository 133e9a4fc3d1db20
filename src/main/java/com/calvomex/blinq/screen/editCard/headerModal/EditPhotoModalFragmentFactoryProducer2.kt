/*
 * Hands the second ViewModelLazy the activity's default factory, matching the activity-scoped
 * store.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditPhotoModalFragmentFactoryProducer2(
  private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
