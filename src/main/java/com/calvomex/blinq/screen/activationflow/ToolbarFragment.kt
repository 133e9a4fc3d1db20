/*
 * Reacts to each progression emitted by the activity-scoped OnBoardingViewModel. When the current
 * step's page is a toolbar page, it shows or hides the step tabs, selects the tab for that page,
 * and swaps the page's fragment into the container with a transaction tagged with the page name.
 * The back button asks the view model for the previous step. Pages of other kinds are ignored
 * here.
 */
package com.calvomex.blinq.screen.activationflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.FragmentActivationToolbarBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel.Direction
import com.calvomex.blinq.utilities.hapticFeedbackDefault

/**
 * Hosts the toolbar pages of the onboarding: the back button, the step progress and the current
 * page, which it swaps in as the shared progression moves.
 */
class ToolbarFragment : Fragment() {

    /**
     * Scoped to the activity, so every onboarding page shares this progression.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    private val binding by viewBinding(FragmentActivationToolbarBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentActivationToolbarBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            // The haptic tick comes before the step change. The resulting progression emission
            // drives the page swap.
            onBoardingViewModel.previous()
        }
        // Tied to the view lifecycle, so no update reaches a destroyed binding.
        onBoardingViewModel.progression.observe(viewLifecycleOwner) { progression ->
            val step = progression.currentStep()
            (step.page as? ActivationPage.ToolbarFragment)?.let { display(it, step.direction) }
        }
    }

    private fun display(page: ActivationPage.ToolbarFragment, direction: Direction) {
        val flow = onBoardingViewModel.flow
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift between
        // pages.
        binding.activationProgress.visibility = if (page.displayProgressBar) View.VISIBLE else View.INVISIBLE
        if (page.displayProgressBar) {
            // Tabs are only rebuilt when the count differs. For example, 3 existing tabs against 5
            // stepper pages are all removed and 5 new ones are added.
            if (binding.activationProgress.tabCount != flow.stepperPageCount) {
                binding.activationProgress.removeAllTabs()
                repeat(flow.stepperPageCount) { binding.activationProgress.addTab(binding.activationProgress.newTab()) }
            }
            // getTabAt returns null for an index outside the tabs, in which case nothing is
            // selected.
            binding.activationProgress.getTabAt(flow.getStepIndex(page))?.select()
        }
        // The same page shown again (e.g. the view recreated) keeps its fragment and typed text.
        val current = childFragmentManager.findFragmentById(binding.fcvOnBoardingToolbar.id)
        if (current?.tag == page.name) return
        // The fragment is tagged with page.name, which is what the tag check above compares
        // against.
        childFragmentManager.beginTransaction().apply {
            // Only a swap gets animations, so the first page appears without a slide.
            if (current != null) {
                // Forward steps slide in from the right. Any other direction uses the enter and
                // leave pair.
                if (direction == Direction.Forward) {
                    setCustomAnimations(R.anim.slide_in_right_fragment, R.anim.slide_out_fragment)
                } else {
                    setCustomAnimations(R.anim.animation_enter_fragments, R.anim.animation_leave_fragments)
                }
            }
            replace(binding.fcvOnBoardingToolbar.id, page.createFragment(), page.name)
        }.commit()
    }
}
