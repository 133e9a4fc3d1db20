/*
 * Shows the first NFC onboarding intro step as Compose content inside a fragment: an image, a
 * title, a description and a continue button. Pressing continue gives haptic feedback and then
 * calls next() on the activity-scoped OnBoardingViewModel. Moving to the following step is
 * therefore left to that shared view model. Once the view exists, the fragment sends a screen-view
 * analytics event for the NFC card explainer.
 */
package com.calvomex.blinq.screen.activationflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
class NFCOnboardingIntroCreateYourCardFragment : Hilt_NFCOnboardingIntroCreateYourCardFragment() {

    private val onBoardingViewModel by activityViewModels<OnBoardingViewModel>()

    private var analyticsScreenHelper: AnalyticsScreenHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it does not
        // outlive the view while the fragment sits on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            NfcOnboardingIntroScreen1(
                R.drawable.nfcintroimage1,
                getString(R.string.btn_continue),
                primaryAction = {
                    hapticFeedbackDefault(context)
                    onBoardingViewModel.next()
                },
                titleText = context.getString(R.string.nfc_intro1_title),
                descriptionText = context.getString(R.string.nfc_intro1_description)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new helper is made on every view creation, so the screen event is sent again whenever
        // the view is rebuilt.
        analyticsScreenHelper = AnalyticsScreenHelper(requireContext())
        analyticsScreenHelper?.sendAnalytics(
            AnalyticsScreenName.Onboarding_nfc_cardexplainer,
            AnalyticsAreaName.nfc
        )

    }

}
