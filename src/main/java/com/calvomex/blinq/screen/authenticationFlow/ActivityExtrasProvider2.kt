/*
 * Supplies view-model creation extras, preferring a given producer over the host activity's
 * defaults.
 */
package com.calvomex.blinq.screen.authenticationFlow

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProvider2(
 private val extrasProducer: (() -> CreationExtras)?,
 private val fragment: Fragment
) : () -> CreationExtras {
 /**
  * Throws through requireActivity when the fragment is detached.
  */
 override fun invoke(): CreationExtras =
  extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
