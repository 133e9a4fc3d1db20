/*
 * Renders the NFC welcome screen from device data held in the activity-shared welcome view model,
 * and turns the primary and tertiary button taps into the NFCSignUp and SignIn navigation states
 * on that view model.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.calvomex.blinq.R

@Composable
fun NfcWelcomeFragment.NfcWelcomeFragmentContent() {
    // The view model is scoped to the hosting activity so it is shared with the other welcome screens
    val nfcDataOwner = (requireActivity() as ViewModelStoreOwner)
    val vm: WelcomeActivityVM = hiltViewModel(nfcDataOwner)
    val nfcData by vm.nfcData.collectAsState()
    NfcWelcomeScreen(
        deviceName = nfcData.nfc?.deviceName ?: getString(R.string.nfc_default_name),
        image = nfcData.nfc?.deviceImageUrl,
        onPrimaryButtonClicked = {
            vm.setNavigationState(WelcomePageNavigation.NFCSignUp)
        },
        onTertiaryButtonClicked = {
            vm.setNavigationState(WelcomePageNavigation.SignIn)
        },
    )
}
