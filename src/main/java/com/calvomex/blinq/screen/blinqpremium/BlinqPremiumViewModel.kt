/*
 * Holds one loading flag as a StateFlow that starts false. setLoadingButton writes it, and
 * collectors of primaryButtonLoading receive the newest value.
 */
package com.calvomex.blinq.screen.blinqpremium

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BlinqPremiumViewModel: ViewModel() {
    private val _primaryButtonLoading = MutableStateFlow(false)
    val primaryButtonLoading: StateFlow<Boolean> get() = _primaryButtonLoading

    fun setLoadingButton(isLoading: Boolean) {
        _primaryButtonLoading.value = isLoading
    }
}
