/*
 * Supplies a MutableInteractionSource that never produces interactions, so anything collecting
 * from it sees no press, hover or focus events.
 */
package com.calvomex.blinq.screen.paywall

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class DisabledInteractionSource : MutableInteractionSource {
    /**
     * emptyFlow completes as soon as it is collected, so collectors get no events.
     */
    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {
        // No-op: Do nothing
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        // Interactions are dropped, but reported as accepted
        return true
    }
}
