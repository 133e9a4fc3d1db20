/*
 * Supplies creation extras for an activity-scoped view model lookup: it uses the producer's extras
 * when a producer exists and returns non-null, and otherwise the host activity's defaults.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider5(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) :
    () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    return if (extrasProducer != null) {
      extrasProducer.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    } else {
      fragment.requireActivity().defaultViewModelCreationExtras
    }
  }
}
