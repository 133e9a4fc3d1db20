/*
 * Supplies creation extras from the producer when it gives a non-null value, otherwise from the
 * host activity's defaults. requireActivity throws if the fragment has no activity.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return if (extras != null) extras else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
