/*
 * A zero-argument function that yields view model CreationExtras. It uses the given producer's
 * result when the producer exists and returns non-null, and otherwise the host activity's default
 * extras.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ToolbarFragmentExtrasProducer(
        internal val extrasProducer: Function0<CreationExtras?>?,
        internal val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
