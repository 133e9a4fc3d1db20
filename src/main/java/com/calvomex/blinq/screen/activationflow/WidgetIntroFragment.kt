/*
 * Shows the onboarding step that introduces the widget. Its continue button advances onboarding
 * through a view model shared with the host activity, and each start reports a screen view to
 * analytics.
 */
package com.calvomex.blinq.screen.activationflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.databinding.FragmentWidgetIntroBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetIntroFragment : Hilt_WidgetIntroFragment() {
    /**
     * activityViewModels returns the host activity's instance, so next() moves the flow that other
     * onboarding screens also observe.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    private val binding by viewBinding(FragmentWidgetIntroBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentWidgetIntroBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener { onBoardingViewModel.next() }
    }

    /**
     * Runs on every start, including a return from the background, so one fragment instance can
     * report the screen view several times.
     */
    override fun onStart() {
        super.onStart()
        sendAnalytics()
    }

    private fun sendAnalytics() {
        AnalyticsScreenHelper(requireContext()).sendAnalytics(
            AnalyticsScreenName.Onboarding_widgetexplainer,
            AnalyticsAreaName.onboarding
        )
    }
}
