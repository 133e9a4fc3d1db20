/*
 * Returns ViewModel creation extras from the given producer when it is present, otherwise the
 * hosting activity's default extras; requireActivity throws if the fragment is detached.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class AutoDetectLogoFragmentActivityExtras(
  private val extrasProducer: Function0<CreationExtras>?,
  private val fragment: Fragment,
) : Function0<CreationExtras> {
  override
      fun invoke(): CreationExtras = extrasProducer?.invoke()
    ?: fragment.requireActivity().defaultViewModelCreationExtras
}
