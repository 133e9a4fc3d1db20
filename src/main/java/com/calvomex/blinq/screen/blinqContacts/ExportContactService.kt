package com.calvomex.blinq.screen.blinqContacts

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes read-only flows, so collectors can observe export progress but only the service changes
 * it.
 */
interface ExportContactService {
    // State of export contact enablement
    val isExportContactEnabled: StateFlow<Boolean>

    // State of actual contact export operation
    val exportContactState: StateFlow<ExportContactState>

    // Call when starting/ending export
    fun setExportEnabled(enabled: Boolean)

    // Sealed class to represent export states
    sealed class ExportContactState {
        // Starting and disabling an export both return the state here, so it is the resting state.
        object notStarted : ExportContactState()
        object Exporting : ExportContactState()
        object Exported : ExportContactState()
        object ExportFailed : ExportContactState()
    }
}
