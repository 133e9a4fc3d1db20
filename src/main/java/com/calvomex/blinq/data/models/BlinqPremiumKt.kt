/*
 * Converts cancellation reasons between the enum and fixed display strings in both directions, and
 * lists every reason's string in enum declaration order.
 */
package com.calvomex.blinq.data.models

fun getCancellationReason(cancellation: CancellationReason): String {
    return when (cancellation) {
        CancellationReason.CannotAfford -> "I can't afford it"
        CancellationReason.DidNotUseFeatures -> "I don't use all of the features"
        CancellationReason.Other -> "Other"
    }
}

/**
 * The match is exact and case-sensitive against getCancellationReason's strings, so any other
 * text, including blank text, gives null.
 */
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
    CancellationReason.values().forEach {
        list.add(getCancellationReason(it))
    }
    return list
}
