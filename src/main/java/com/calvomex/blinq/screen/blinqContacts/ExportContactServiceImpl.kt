package com.calvomex.blinq.screen.blinqContacts

import com.calvomex.blinq.screen.blinqContacts.ExportContactService.ExportContactState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// Implementation of the service
class ExportContactServiceImpl : ExportContactService {
    // Export enablement state
    private val _isExportContactEnabled = MutableStateFlow(false)
    override val isExportContactEnabled: StateFlow<Boolean> = _isExportContactEnabled

    // Actual export state
    private val _exportContactState = MutableStateFlow<ExportContactState>(ExportContactState.notStarted)
    override val exportContactState: StateFlow<ExportContactState> = _exportContactState

    override fun setExportEnabled(enabled: Boolean) {
        // Update basic enablement state
        _isExportContactEnabled.value = enabled

        // Launch a coroutine to handle the export process
        CoroutineScope(Dispatchers.IO).launch {
            if (enabled) {
                // Start exporting
                _exportContactState.value = ExportContactState.Exporting

                // Observers see Exporting for three seconds before Exported is set.
                delay(3000) // Simulate 3-second export process

                // Mark as exported
                _exportContactState.value = ExportContactState.Exported

                // Reset to not started after a second
                delay(1000)
                // Exported is held for one second, then the state returns to notStarted so a later
                // export starts from the same value.
                _exportContactState.value = ExportContactState.notStarted
            } else {
                // Reset export state if export is disabled
                _exportContactState.value = ExportContactState.notStarted
                // The state is already notStarted here, so setting it again after the delay emits
                // nothing new to StateFlow collectors.
                delay(1000) // Small delay after resetting
                _exportContactState.value = ExportContactState.notStarted
            }
        }
    }
}
