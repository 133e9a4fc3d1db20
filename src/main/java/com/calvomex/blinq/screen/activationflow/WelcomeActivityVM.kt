/*
 * Holds the welcome screen's state: which page to show, the locally stored NFC data and one-shot
 * navigation events. On creation it collects the repository's local NFC query and keeps the page
 * type and NFC data in step with each result. The UI pushes a navigation choice through
 * setNavigationState and reports the screen view through sendScreenViewAnalytics.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.data.repo.nfc.NfcData
import com.calvomex.blinq.data.repo.nfc.NfcRepo
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class WelcomeActivityVM @Inject constructor(
    private val nfcRepoImpl: NfcRepo,
    private val analyticsScreenHelper: AnalyticsScreenHelper
) : ViewModel() {
    private val _welcomePageType: MutableStateFlow<DataPageType> = MutableStateFlow(DataPageType.DefaultWelcomePage)
    val welcomePageType: StateFlow<DataPageType> = _welcomePageType
    /**
     * With no replay or buffer, an event sent while nothing collects is dropped, and emit suspends
     * until active collectors take it, which is why emission happens in a launched coroutine.
     */
    private val _navigationState: MutableSharedFlow<WelcomePageNavigation> = MutableSharedFlow()
    val navigationState: SharedFlow<WelcomePageNavigation> = _navigationState
    private val _nfcData: MutableStateFlow<NfcData> = MutableStateFlow(NfcData())
    val nfcData: StateFlow<NfcData> = _nfcData

    init {
        // Switch to the NFC welcome page whenever locally stored NFC data exists
        viewModelScope.launch {
            nfcRepoImpl.queryFromLocal().collect { data ->
                if (data == null) _welcomePageType.emit(DataPageType.DefaultWelcomePage)
                else {
                    // A null result changes only the page type, so nfcData keeps its last value,
                    // and here the page type changes before nfcData does.
                    _welcomePageType.emit(DataPageType.NfcWelcomePage)
                    _nfcData.emit(data)
                }
            }
        }
    }

    fun setNavigationState(state: WelcomePageNavigation) {
        viewModelScope.launch {
            _navigationState.emit(state)
        }
    }

    fun sendScreenViewAnalytics() {
        analyticsScreenHelper.sendAnalytics(AnalyticsScreenName.Welcome, AnalyticsAreaName.landing)
    }

}
