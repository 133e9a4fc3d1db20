/*
 * Exposes wallet-pass state to the UI as StateFlows: whether the pass API is available, a fetched
 * pass JWT or its error, a fetching flag, and a callback result. fetchPassJwt runs the use case on
 * the IO dispatcher and writes into private MutableStateFlows. The public flows mirror those while
 * they have subscribers. The UI clears each one-shot value after handling it, through
 * didAttemptToAddPass and didAttemptToDisplayAlertForCallbackResult, so it is not shown again.
 */
package com.calvomex.blinq.screen.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.domain.WalletPassUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class WalletPassViewModel @Inject constructor(
    private val walletPassUseCase: WalletPassUseCase,
) : ViewModel() {
    /**
     * This is a getter, so it reads _isPassApiAvailable only on access, after that property below
     * has been initialized; null means the availability check has not emitted yet.
     */
    val isPassApiAvailable: StateFlow<Boolean?> get() = _isPassApiAvailable.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    private var fetchPassJob: Job? = null
    private val _passJwt = MutableStateFlow<PassJwtResult?>(null)
    val passJwt: StateFlow<PassJwtResult?> = _passJwt.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )
    private val _isFetchingPassJwt = MutableStateFlow(false)
    val isFetchingPassJwt: StateFlow<Boolean> = _isFetchingPassJwt.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            false
        )
    private val _isPassApiAvailable = flow {
        emit(walletPassUseCase.getWalletApiAvailability())
    }

    fun fetchPassJwt(cardId: String) {
        // If the job is cancelled, during getWalletPass or at ensureActive, the
        // CancellationException branch only logs it and leaves _passJwt unchanged; finally still
        // clears the fetching flag.
        fetchPassJob = viewModelScope.launch(Dispatchers.IO) {
            _isFetchingPassJwt.value = true
            try {
                val passJwt = walletPassUseCase.getWalletPass(cardId).getOrThrow()
                // Drops a result that arrived after cancellation instead of publishing it.
                ensureActive()
                _passJwt.value = PassJwtResult(passJwt = passJwt, error = null)
            } catch (e: CancellationException) {
                Timber.d("Cancelled fetching pass jwt")
            } catch (e: Exception) {
                // A failure from getOrThrow is published with a null passJwt and the exception, so
                // the UI can show an error.
                _passJwt.value = PassJwtResult(passJwt = null, error = e)
                Timber.e(e, "Error fetching pass jwt")
            } finally {
                _isFetchingPassJwt.value = false
            }
        }
    }

    fun didAttemptToAddPass() {
        // reset after attempting to add pass
        _passJwt.value = null
    }

    fun cancelFetchPassJwt() {
        fetchPassJob?.cancel()
        // Set here so the UI stops showing progress at once, without waiting for the coroutine's
        // finally block.
        _isFetchingPassJwt.value = false
    }

    private val _walletCallbackResult = MutableStateFlow<PassCallbackResult?>(null)
    val walletCallbackResult: StateFlow<PassCallbackResult?> = _walletCallbackResult.stateIn(
        viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    fun didReceiveCallbackResult(result: PassCallbackResult) {
        this._walletCallbackResult.value = result
    }

    fun didAttemptToDisplayAlertForCallbackResult() {
        this._walletCallbackResult.value = null
    }

    override fun onCleared() {
        super.onCleared()

        fetchPassJob?.cancel()
    }
}
