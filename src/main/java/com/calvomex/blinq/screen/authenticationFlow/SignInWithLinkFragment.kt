/*
 * Shows the screen that follows a sign-in link request, with title, body, alternative text and
 * button visibility chosen by whether the link was requested or has expired. newInstance packs the
 * flow and link state into the arguments bundle, and onCreate reads them back; the email shown in
 * the body comes from stored preferences in onViewCreated. One button reports
 * AuthState.CanceledSigningLink to the activity-scoped LoginOptionViewModel, and the other opens a
 * chooser of the installed mail apps.
 */
package com.calvomex.blinq.screen.authenticationFlow

import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.calvomex.blinq.App
import com.calvomex.blinq.prefs
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.databinding.FragmentEmailVerificationSignInLinkBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle keys written by newInstance; onCreate reads STATE and LINK_STATE back with the same keys.
 */
private const val EMAIL = "email"
private const val STATE = "state"
private const val LINK_STATE = "signInLinkState"

@AndroidEntryPoint
class SignInWithLinkFragment : Hilt_SignInWithLinkFragment() {
    @Inject
    lateinit var analyticsScreenHelper: AnalyticsScreenHelper
    private var email: String? = null
    private var linkState: SignInLinkState? = null
    private var state: OnBoardingViewModel.Flow = OnBoardingViewModel.Flow.SignUp
    private val binding: FragmentEmailVerificationSignInLinkBinding by viewBinding(
        FragmentEmailVerificationSignInLinkBinding::bind
    )
    private val loginOptionViewModel: LoginOptionViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, state keeps its SignUp default and linkState stays null, so the when
        // blocks below take their else branches.
        arguments?.let {
            (it.getSerializable(STATE) as? OnBoardingViewModel.Flow)?.let { flow -> state = flow }
            val sendLinkState = it.getSerializable(LINK_STATE)
            if (sendLinkState is SignInLinkState){
                linkState = sendLinkState
            } else {
                // Any missing or non-SignInLinkState value falls back to Requested.
                linkState = SignInLinkState.Requested
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentEmailVerificationSignInLinkBinding.inflate(inflater, container, false).root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before setBody, which formats this email into the Requested body text.
        email = prefs.loginEmail
        setTitle()
        setBody()
        setAlternativeText()
        setOnClickListeners()
        setButtonText()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the keyboard is dismissed each time the screen returns to view.
        hideKeyboard(binding.root)
        analyticsScreenHelper.sendAnalytics(AnalyticsScreenName.Other, AnalyticsAreaName.auth)
    }

    private fun setTitle() = binding.tvSignInWithLinkTitle.run {
        text = when(linkState){
            SignInLinkState.Requested -> App.appResources.getString(R.string.sign_with_link_title)
            SignInLinkState.Expired -> App.appResources.getString(R.string.sign_with_link_expired_title)

            else -> App.appResources.getString(R.string.sign_with_link_title)
        }
    }

    private fun setBody() = binding.tvSignInWithLinkBody.run {
        text = when(linkState) {
            // A null linkState reaches the else branch, which shows the same text as Requested.
            SignInLinkState.Requested ->App.appResources.getString(R.string.sign_in_with_link_body, email)
            SignInLinkState.Expired -> App.appResources.getString(R.string.sign_with_link_expired_body)

            else -> App.appResources.getString(R.string.sign_in_with_link_body, email)
        }
    }

    private fun setAlternativeText() = binding.tvSignInWithLinkAlternative.run {
        // For Expired, the alternative text is set to an empty string.
        text = when(linkState){
            SignInLinkState.Requested -> App.appResources.getString(R.string.sign_in_with_link_alternative)
            else -> ""
        }
    }

    private fun setButtonText() = binding.btnCreatPassword.run {
        // SignUp shows the log-in-with-password label; SignIn and any other flow show the
        // create-password label.
        text = when(state){
            OnBoardingViewModel.Flow.SignUp -> App.appResources.getString(R.string.log_in_with_password_instead)
            OnBoardingViewModel.Flow.SignIn -> App.appResources.getString(R.string.create_a_password_instead)

            else -> App.appResources.getString(R.string.create_a_password_instead)
        }
        // For an Expired link the button is removed from layout.
        if (linkState == SignInLinkState.Expired) this.visibility = View.GONE
    }

    private fun setOnClickListeners() = binding.run {
        btnCreatPassword.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            onSignInWithPasswordInstead()
        }

        btnEmailApp.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            openEmailApp()
        }
    }

    private fun onSignInWithPasswordInstead(){
        // The view model is activity-scoped, so this state change is visible to the hosting
        // activity rather than only this fragment.
        loginOptionViewModel.setAuthState(AuthState.CanceledSigningLink)
    }

    private fun openEmailApp(){
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        // A detached fragment has no context, and the method returns without opening anything.
        val pm = context?.packageManager ?: return
        val emailResolvers = pm.queryIntentActivities(emailIntent, 0)

        // When no installed app handles a mailto URI, nothing is launched.
        if (emailResolvers == null || emailResolvers.size <= 0) return

        // The first mail app launches the chooser; the remaining ones are offered as extra choices
        val openInChooser = Intent.createChooser(
            pm.getLaunchIntentForPackage(emailResolvers[0].activityInfo.packageName),
            "Open in..."
        )

        val list = ArrayList<LabeledIntent>()
        // Starts at 1 because resolver 0 is already the chooser's target; with three mail apps,
        // the first is the target and the other two become extra entries.
        for (i in 1 until emailResolvers.size) {
            val packageName = emailResolvers[i].activityInfo.packageName
            list.add(LabeledIntent(
                pm.getLaunchIntentForPackage(packageName),
                packageName,
                emailResolvers[i].loadLabel(pm),
                emailResolvers[i].icon)
            )
        }

        // EXTRA_INITIAL_INTENTS places these labeled intents alongside the chooser's target in the
        // list the user sees.
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, list.toTypedArray())

        startActivity(openInChooser)
    }
    /**
     * Stored in the arguments bundle through putSerializable, which Kotlin enums support.
     */
    enum class SignInLinkState{
        Requested, Expired
    }
    companion object {
        /**
         * Both defaults match the fallbacks onCreate applies, so omitting arguments and passing
         * the defaults give the same screen.
         */
        @JvmStatic
        fun newInstance(email: String? = null, state: OnBoardingViewModel.Flow = OnBoardingViewModel.Flow.SignUp, linkState: SignInLinkState = SignInLinkState.Requested) =
            SignInWithLinkFragment().apply {
                arguments = Bundle().apply {
                    putString(EMAIL, email)
                    putSerializable(STATE, state)
                    putSerializable(LINK_STATE, linkState)
                }
            }
    }
}
