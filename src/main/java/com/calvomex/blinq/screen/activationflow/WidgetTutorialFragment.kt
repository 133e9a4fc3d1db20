/*
 * Logs the widget-setup screen and lets the activity-scoped WidgetTutorialViewModel decide whether
 * Continue is visible. A tap on Continue advances the flow through the OnBoardingViewModel, which
 * is also activity-scoped.
 */
package com.calvomex.blinq.screen.activationflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.databinding.WidgetExplanationBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.sideMenu.WidgetTutorialViewModel
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.utilities.hapticFeedbackDefault

/**
 * Shows how to add the home-screen widget. In the sign-up flow it continues the onboarding; opened
 * from the side menu its host hides the continue button.
 */
class WidgetTutorialFragment : Fragment() {

    /**
     * Activity-scoped, so the host activity can set shouldShowContinueButton before or after this
     * page is created.
     */
    private val widgetTutorialViewModel: WidgetTutorialViewModel by activityViewModels()
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    private val binding by viewBinding(WidgetExplanationBinder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WidgetExplanationBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsScreenHelper(requireContext()).sendAnalytics(AnalyticsScreenName.Onboarding_widgetsetup, AnalyticsAreaName.onboarding)
        // Observed with the view's lifecycle, so updates stop once the view is destroyed and no
        // binding is touched after that.
        widgetTutorialViewModel.shouldShowContinueButton.observe(viewLifecycleOwner) {
            binding.btnContinue.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.btnContinue.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            // Advances the shared onboarding flow; the button is hidden when the flag is false, so
            // no tap can reach this in that case.
            onBoardingViewModel.next()
        }
    }
}
