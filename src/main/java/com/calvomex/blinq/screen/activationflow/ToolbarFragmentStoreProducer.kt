/*
 * A zero-argument function that yields the host activity's ViewModelStore, so view models are
 * scoped to the activity.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class ToolbarFragmentStoreProducer(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore
            = fragment.requireActivity().viewModelStore
}
