/*
 * Prefills the first- and last-name fields from UserInfoNameViewModel's card, then forwards each
 * edit to that view model. A Compose continue button is enabled by the view model's enabledButton
 * flow. On click, it confirms with the page's view model and then advances the activity-scoped
 * OnBoardingViewModel. Analytics and prefs come by injection from the Hilt base class.
 */
package com.calvomex.blinq.screen.activationflow

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.databinding.FragmentUserInfoNameBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First card-creation page: the user's first and last name.
 */
@AndroidEntryPoint
class UserInfoNameFragment : Hilt_UserInfoNameFragment() {

    /**
     * Filled during onAttach by the Hilt base class, so it is ready by onViewCreated.
     */
    @Inject
    lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    @Inject
    lateinit var prefs: Prefs

    /**
     * The activity scope shares the progression with the toolbar host. The fragment-scoped view
     * model below holds only this page's state.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    private val viewModel: UserInfoNameViewModel by viewModels()
    private val binding by viewBinding(FragmentUserInfoNameBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentUserInfoNameBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsScreenHelper.sendAnalytics(AnalyticsScreenName.Onboarding_name, AnalyticsAreaName.onboarding)
        // Makes the links in the policy and terms text clickable.
        binding.tvPolicyAndTerm.movementMethod = LinkMovementMethod.getInstance()

        // The fields start from the stored card, so a resumed or revisited page shows what was typed.
        val card = viewModel.card.value
        // A null name shows as an empty field.
        binding.etFirstName.setText(card.firstName.orEmpty())
        binding.etLastName.setText(card.lastName.orEmpty())
        // The listeners are added after the prefill, so setting the stored names does not send
        // text changes. The flag is true for the first-name field and false for the last-name
        // field.
        binding.etFirstName.doAfterTextChanged { viewModel.onTextChanged(it.toString(), true) }
        binding.etLastName.doAfterTextChanged { viewModel.onTextChanged(it.toString(), false) }

        binding.cvButton.setContent {
            // The flow is built once; the getter makes a new one on every read.
            val enabledButton = remember { viewModel.enabledButton }
            // Enabled whenever the collected flow's current value is true.
            PrimaryButton(
                text = getString(R.string.btn_continue),
                modifier = Modifier.fillMaxWidth(),
                enabled = enabledButton.collectAsState().value,
                onClick = {
                    requireContext().hapticFeedbackDefault()
                    viewModel.onConfirmButtonClicked()
                    onBoardingViewModel.next()
                }
            )
        }
    }
}
