/*
 * Holds whether the widget tutorial shows its continue button, which is shown when opened from
 * sign-up and hidden from the side menu.
 */
package com.calvomex.blinq.screen.sideMenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WidgetTutorialViewModel : ViewModel() {

    /**
     * Starts true, so the button shows until setOpenSource says otherwise.
     */
    private val _shouldShowContinueButton = MutableLiveData(true)
    val shouldShowContinueButton: LiveData<Boolean>
        get() = _shouldShowContinueButton

    fun setOpenSource(openSource: OpenSource) {
        when (openSource) {
            OpenSource.SignUpFlow -> _shouldShowContinueButton.value = true
            OpenSource.SideMenu -> _shouldShowContinueButton.value = false
        }
    }

    enum class OpenSource {
        SideMenu, SignUpFlow
    }
}
