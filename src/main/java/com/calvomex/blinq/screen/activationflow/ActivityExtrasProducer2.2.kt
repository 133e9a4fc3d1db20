/*
 * Yields view-model creation extras from the given producer, or else from the hosting activity's
 * defaults.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    /**
     * A null producer or a null result both fall back; requireActivity throws if the fragment is
     * not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
