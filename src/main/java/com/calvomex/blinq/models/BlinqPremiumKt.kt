/*
 * Maps CancellationReason values to display strings and back. getAllCancellationReason lists the
 * strings in enum declaration order. The string-to-value mapping must match getCancellationReason
 * exactly, because any string it does not match returns null, including changes of case or
 * wording.
 */
@file:JvmName("BlinqPremiumKt")

package com.calvomex.blinq.models

fun getCancellationReason(cancellation: CancellationReason): String {
    return when (cancellation) {
        CancellationReason.CannotAfford -> "I can't afford it"
        CancellationReason.DidNotUseFeatures -> "I don't use all of the features"
        CancellationReason.Other -> "Other"
    }
}


fun setCancellationReason(cancellation: String): CancellationReason? {
    return when (cancellation) {

        "I can't afford it" -> CancellationReason.CannotAfford
        "I don't use all of the features" -> CancellationReason.DidNotUseFeatures
        "Other" -> CancellationReason.Other
        else -> null
    }
}

fun getAllCancellationReason(): MutableList<String> {
    val list = mutableListOf<String>()
    for (c in CancellationReason.values()) {
        list.add(getCancellationReason(c))

    }
    return list
}
