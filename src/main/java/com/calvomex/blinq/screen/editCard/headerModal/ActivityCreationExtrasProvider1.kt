/*
 * Supplies view-model creation extras: the producer's result if there is a producer and it returns
 * non-null, else the host activity's default extras. requireActivity throws when the fragment is
 * detached.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider1(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return if (extras != null) extras else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
