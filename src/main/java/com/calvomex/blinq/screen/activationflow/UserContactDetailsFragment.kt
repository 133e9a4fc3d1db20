/*
 * Fills the email and phone fields from the card stored in prefs and sends a screen analytics
 * event. On continue, it writes the non-blank trimmed values back to the stored card before
 * advancing the shared onboarding flow.
 */
package com.calvomex.blinq.screen.activationflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.databinding.FragmentUserInfoWorkBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.utilities.hapticFeedbackDefault

/**
 * Card-creation page for the email address and phone number; both are optional.
 */
class UserContactDetailsFragment : Fragment() {

    /**
     * The activity-scoped model shared by all onboarding pages.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    private val binding by viewBinding(FragmentUserInfoWorkBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentUserInfoWorkBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including when the user returns to this page.
        AnalyticsScreenHelper(requireContext()).sendAnalytics(AnalyticsScreenName.Onboarding_contactdetails, AnalyticsAreaName.onboarding)
        val card = prefs.getActoCard()
        // Only the first stored email and phone number are shown.
        binding.etOnboardingEmail.setText(card.getFirstEmailValue())
        binding.etOnboardingPhoneNumber.setText(card.getFirstPhoneNumberValue())
        binding.btnContinue.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            // The save happens before next(), so the following page reads the updated card.
            saveContactDetails()
            onBoardingViewModel.next()
        }
    }

    /**
     * Blank fields leave the card's value as it was.
     */
    private fun saveContactDetails() {
        // The card is reread at save time rather than reusing the copy loaded when the view was
        // created.
        val card = prefs.getActoCard()
        val email = binding.etOnboardingEmail.text.toString().trim()
        if (email.isNotEmpty()) card.setEmails(email, null)
        val phoneNumber = binding.etOnboardingPhoneNumber.text.toString().trim()
        if (phoneNumber.isNotEmpty()) card.setPhoneNumbers(phoneNumber, null, null)
        // The card is written back even when both fields were blank, in which case it is
        // unchanged.
        prefs.setActoCard(card)
    }
}
