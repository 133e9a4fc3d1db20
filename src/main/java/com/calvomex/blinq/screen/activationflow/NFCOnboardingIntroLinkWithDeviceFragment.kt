/*
 * Shows the NFC link-your-device explainer as a Compose screen inside a fragment, picturing the
 * device from the pairing state of the activity-shared onboarding view model. Pressing continue
 * fires haptic feedback, then calls next() on that same view model. Once the view exists, a
 * screen-view analytics event is sent under the nfc area.
 */
package com.calvomex.blinq.screen.activationflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NFCOnboardingIntroLinkWithDeviceFragment : Hilt_NFCOnboardingIntroLinkWithDeviceFragment() {

    /**
     * Scoped to the activity, so the pairing state and next() are shared with the other onboarding
     * steps rather than owned by this fragment.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    private lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it is released when the
            // view is destroyed even if the fragment instance lives on in the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                val nfcPairingState by onBoardingViewModel.nfcPairingState.collectAsState()
                // Falls back to an empty string while no pairing state exists; derivedStateOf only
                // yields a new value when the URL itself changes.
                val deviceImage by remember { derivedStateOf { nfcPairingState?.deviceImageUrl ?: "" } }

                NfcOnboardingIntroScreen2(
                    image = deviceImage,
                    primaryButtonText = getString(R.string.btn_continue),
                    primaryAction = {
                        hapticFeedbackDefault(context)
                        onBoardingViewModel.next()
                    },
                    titleText = context.getString(R.string.nfc_intro2_title),
                    descriptionText = context.getString(R.string.nfc_intro2_description)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsScreenHelper = AnalyticsScreenHelper(requireContext())
        analyticsScreenHelper.sendAnalytics(
            AnalyticsScreenName.Onboarding_nfc_linkyourdeviceexpaliner,
            AnalyticsAreaName.nfc
        )
    }
}
