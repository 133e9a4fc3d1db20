package com.calvomex.blinq.screen.blinqContacts

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the contacts screen still shows the auto-sync banner; closing it hides it for the life of
 * the screen.
 */
@HiltViewModel
class AutoSyncBannerViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts true, so a new view model always shows the banner. Nothing here sets it back to true.
     */
    private val _isVisible = MutableStateFlow(true)
    val isVisible: StateFlow<Boolean> = _isVisible

    fun onClose() {
        _isVisible.value = false
    }
}
