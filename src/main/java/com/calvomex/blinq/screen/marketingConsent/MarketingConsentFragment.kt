/*
 * Shows the marketing consent onboarding step, with a list of feature rows and two buttons that
 * record the user's email marketing choice. Once the view exists, it rounds the logo card,
 * attaches the feature list from the shared view model, and then wires the buttons. Each button
 * sends its choice to the consent view model and then to the repo. Only after that does it ask the
 * onboarding view model to move on.
 */
package com.calvomex.blinq.screen.marketingConsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvomex.blinq.data.repo.MarketingConsentRepo
import com.calvomex.blinq.databinding.FragmentMarketingConsentBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.intToDPConversion
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarketingConsentFragment : Hilt_MarketingConsentFragment() {

    /**
     * Hilt injects this field when the fragment attaches, so it is ready by the time any click
     * listener runs.
     */
    @Inject
    lateinit var marketingConsentRepo: MarketingConsentRepo

    /**
     * Both view models are scoped to the host activity. The preference set here outlives this
     * fragment and can be read by other screens in the same activity.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    private val marketingConsentViewModel: MarketingConsentViewModel by activityViewModels()
    private val binding by viewBinding(FragmentMarketingConsentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentMarketingConsentBinding.inflate(inflater, container, false)

        return binding.root
    }


    /**
     * All three setup steps use the view binding, so they can only run once the view exists, which
     * is from here on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpUI()
        setUpFeatureList()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.btnNotNowMarketing.setOnClickListener {
            hapticFeedbackDefault(requireContext())

            // "Not now" records OPTED_OUT and "Yes" records OPTED_IN. Apart from that, the two
            // handlers are identical.
            val marketingPref = UserMarketingPreferencesEmailValueEnum.OPTED_OUT
            marketingConsentViewModel.setMarketingPref(marketingPref)
            marketingConsentRepo.setMarketingConsent(marketingPref)
            // Advancing comes last, so the next step begins only after both the view model and the
            // repo have the choice.
            onBoardingViewModel.next()
        }
        binding.btnYesMarketing.setOnClickListener {
            hapticFeedbackDefault(requireContext())

            val marketingPref = UserMarketingPreferencesEmailValueEnum.OPTED_IN
            marketingConsentViewModel.setMarketingPref(marketingPref)
            marketingConsentRepo.setMarketingConsent(marketingPref)
            onBoardingViewModel.next()
        }
    }

    private fun setUpUI() {

        binding.cvMarketingConsentLogo.apply {
            // The root width is only final once layout has run with nothing pending. Reading it
            // earlier can return 0, which would give a radius of 0.
            if (isLaidOut && !isLayoutRequested) {
                //use half the root width (in dp) as radius for rounding the logo card
                val width = binding.root.width
                // The division is on integers, so a converted width of 301 gives a radius of 150.
                val radius = intToDPConversion(width,requireContext())/2
                binding.cvMarketingConsentLogo.radius = radius.toFloat()
            } else {
                // If layout isn't settled yet, the radius is set on the card's next layout pass
                // instead.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself first, so the radius is applied once rather
                        // than on every later layout change.
                        view.removeOnLayoutChangeListener(this)

                        //use half the root width (in dp) as radius for rounding the logo card
                        val width = binding.root.width
                        val radius = intToDPConversion(width,requireContext())/2
                        binding.cvMarketingConsentLogo.radius = radius.toFloat()
                    }
                })
            }
        }

    }


    private fun setUpFeatureList() {
        // The view model's list instance is handed to the adapter as-is, so rows show its entries
        // in their stored order.
        val features = marketingConsentViewModel.marketingConsentFeatureList
        val adapter =
            MarketingFeatureAdapter(
                features
            )
        // The vertical linear layout stacks one row per feature.
        binding.rvMarketingConFeatureList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMarketingConFeatureList.adapter = adapter
    }


    companion object {
        @JvmStatic
        fun newInstance() = MarketingConsentFragment()
    }
}
