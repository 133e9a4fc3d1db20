/*
 * Yields CreationExtras for an activity-scoped ViewModel, preferring the optional producer's
 * result.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // Falls back to the activity's default extras, which throws if the fragment is not
            // attached to an activity.
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
