/*
 * Handles the onboarding page for the company name, job title and company website. When the view
 * is created, the three fields are filled from the card kept in prefs, and the website comes from
 * the card's "org" URL entry. Continue checks the website, writes all three values back into the
 * stored card through saveWorkDetails and then moves the shared onboarding flow to the next page.
 */
package com.calvomex.blinq.screen.activationflow

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.data.models.CardArrayField
import com.calvomex.blinq.data.models.CardFieldArrayType
import com.calvomex.blinq.data.models.CardFieldSubType
import com.calvomex.blinq.databinding.FragmentCompanyWebsiteBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.utilities.hapticFeedbackDefault

/**
 * Card-creation page for the company name, job title and company website.
 */
class UserWorkDetailsFragment : Fragment() {

    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    private val binding by viewBinding(FragmentCompanyWebsiteBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCompanyWebsiteBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsScreenHelper(requireContext()).sendAnalytics(AnalyticsScreenName.Onboarding_workdetails, AnalyticsAreaName.onboarding)
        // Reads the card when the view is created, so the fields show what was saved on an earlier
        // visit.
        val card = prefs.getActoCard()
        binding.etCompanyName.setText(card.orgName)
        binding.etJobTitle.setText(card.jobTitle)
        binding.etOnboardingCompanyUrl.setText(card.getUrlFieldValue("org"))
        binding.btnContinue.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            // The value is trimmed before it is checked and saved, so " acme.com " is checked and
            // stored as "acme.com".
            val url = binding.etOnboardingCompanyUrl.text.toString().trim()
            // A website that is given must look like one; an empty one is allowed.
            if (url.isNotEmpty() && !Patterns.WEB_URL.matcher(url).matches()) {
                binding.tilCompanyUrl.error = getString(R.string.enter_your_company_s_website)
                return@setOnClickListener
            }
            // Clears the error left by an earlier failed attempt once the value passes.
            binding.tilCompanyUrl.error = null
            // Saving comes before next(), so the card already holds these details when the flow
            // moves on.
            saveWorkDetails(url)
            onBoardingViewModel.next()
        }
    }

    private fun saveWorkDetails(url: String) {
        val card = prefs.getActoCard()
        // Empty fields are stored as empty strings, not skipped, so clearing a field also clears
        // the value on the card.
        card.orgName = binding.etCompanyName.text.toString().trim()
        card.jobTitle = binding.etJobTitle.text.toString().trim()
        // The website replaces any earlier one, so going back and forth keeps a single entry.
        card.urls = card.urls.filter { it["type"] != "org" }
        if (url.isNotEmpty()) {
            val uri = if (url.startsWith("http")) url else "https://$url"
            card.addArrayField(
                CardArrayField(value = uri, userValue = url, label = "Company Website", type = CardFieldSubType.Org),
                CardFieldArrayType.Url
            )
        }
        // Writes the changed card back to prefs, because getUrlFieldValue and the other pages read
        // the card from there.
        prefs.setActoCard(card)
    }
}
