/*
 * Hands ViewModelLazy the activity's default factory, so view models are built as activity-scoped
 * ones.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditPhotoModalFragmentFactoryProducer(
  private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
