/*
 * Wraps the Wearable CapabilityClient so callers register for and query only the
 * BLINQ_WATCH_CAPABILITY name, keeping that string in one place.
 */
package com.calvomex.blinq.utilities.extensions

import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import kotlinx.coroutines.tasks.await

const val BLINQ_WATCH_CAPABILITY = "digital_business_card_receiver"

fun CapabilityClient.addListenerForBlinqWatchCapability(
    listener: CapabilityClient.OnCapabilityChangedListener
) {
    addListener(listener, BLINQ_WATCH_CAPABILITY)
}

/**
 * Suspends until the task completes; FILTER_REACHABLE keeps only currently reachable nodes, and a
 * failed task rethrows from await.
 */
suspend fun CapabilityClient.getAllBlinqWatchNodesWithCapability(): CapabilityInfo {
    return getCapability(
        BLINQ_WATCH_CAPABILITY,
        CapabilityClient.FILTER_REACHABLE
    ).await()
}
