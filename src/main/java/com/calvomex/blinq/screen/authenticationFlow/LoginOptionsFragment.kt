/*
 * Runs the sign-in options screen: an email field with a Continue button, plus Google, Microsoft
 * and Apple single sign-on buttons. It shares an activity-scoped LoginOptionViewModel. Taps and
 * text edits go to the view model. Its LiveData streams drive the UI back: email, Continue
 * enablement, alerts and the starting point. A loginProvider emission starts the actual SSO flow.
 * Google uses an activity-result contract. The other providers reauthenticate, then link an OAuth
 * credential to the current Firebase user, and results return through didUserLoginFromSSO or
 * onFailure.
 */
package com.calvomex.blinq.screen.authenticationFlow

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.databinding.FragmentLoginOptionsBinding
import com.calvomex.blinq.domain.ReauthenticationUseCase
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.ui.buttons.SecondaryButton
import com.calvomex.blinq.ui.util.GoogleSsoLauncherContract
import com.calvomex.blinq.utilities.ErrorMessageTitleAndMessage
import com.calvomex.blinq.utilities.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginOptionsFragment : Hilt_LoginOptionsFragment() {

    /**
     * Scoped to the hosting activity, so state such as the chosen provider and typed email
     * survives this fragment's view being recreated and is shared with sibling fragments.
     */
    private val loginOptionViewModel: LoginOptionViewModel by activityViewModels()
    /**
     * Binds lazily to the view returned by onCreateView, so it is only usable between
     * onViewCreated and view destruction.
     */
    private val binding by viewBinding(FragmentLoginOptionsBinding::bind)
    /**
     * Assigned in onViewCreated; onStart reads it, which is safe because onStart always follows
     * onViewCreated.
     */
    private lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    /**
     * Invoked before every non-Google SSO link attempt; any exception it throws aborts that
     * attempt.
     */
    @Inject
    lateinit var reauthenticator: ReauthenticationUseCase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated binding object is discarded; only its root is returned and the viewBinding
        // delegate binds to it again.
        return FragmentLoginOptionsBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before any observer writes to the field, so programmatic setText calls from
        // setEmail also reach onEmailChange.
        observeEmailChange()
        analyticsScreenHelper = AnalyticsScreenHelper(requireContext())

        // Null emissions are ignored. Password and Link are finished by the Continue path, so only
        // SSO providers start a flow here.
        loginOptionViewModel.loginProvider.observe(viewLifecycleOwner) { loginProvider ->
            loginProvider?.let { provider ->
                if (provider == LoginProvider.Password || provider == LoginProvider.Link) return@let

                // Uses the view lifecycle scope, so the launch is cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    // oauthBuilder() may be null; for Google that is irrelevant, and for others
                    // performSignOnWithOption then simply returns.
                    performSignOnWithOption(provider.oauthBuilder(), provider)
                }
            }
        }

        loginOptionViewModel.email.observe(viewLifecycleOwner) { email ->
            setEmail(email)
        }

        loginOptionViewModel.enableContinueButton.observe(viewLifecycleOwner) { shouldEnable ->
            shouldEnable?.let { enableContinueButton(it) }
        }

        loginOptionViewModel.displayAlert.observe(viewLifecycleOwner) { alert ->
            alert?.let { displayAlert(it) }
        }

        // All three texts come from the starting point; for example, SignIn gives the sign-in
        // title, the login subtitle and the login hint.
        loginOptionViewModel.startingPoint.observe(viewLifecycleOwner) {
            it?.let { displayLegalText(it) }
            setTitle(getLoginTitle(it!!))
            setSubtitle(getSubtitle(it))
            setTextViewPlaceHolder(getPlaceholder(it))
        }

        binding.btnGoogleLogin.setContent {

            // Every button collects the same loadingButton state, so any change recomposes all
            // four.
            val shouldLoading by loginOptionViewModel.loadingButton.collectAsState()
            // The spinner appears only on the button whose provider matches. For example, state
            // (Microsoft, isLoading = true) shows loading on Microsoft and false here.
            val isLoading = shouldLoading.let {
                val type = it.loginProvider
                if (type == LoginProvider.Google) it.isLoading else false
            }

            SecondaryButton(
                loading = isLoading,
                text = getString(R.string.continue_with_google),
                modifier = Modifier,
                onClick = {
                    lifecycleScope.launch {
                        // Launched in the fragment's lifecycle scope, not the view's, because this
                        // runs from a Compose click callback.
                        loginOptionViewModel.didTapSSOButton(LoginProvider.Google)
                    }
                },
                false,
                icon = R.drawable.ic_google_login_logo
            )
        }

        binding.btnMicrosoftLogin.setContent {

            val shouldLoading by loginOptionViewModel.loadingButton.collectAsState()

            val isLoading = shouldLoading.let {
                val type = it.loginProvider
                if (type == LoginProvider.Microsoft) it.isLoading else false
            }

            SecondaryButton(
                loading = isLoading,
                text = getString(R.string.continue_with_microsoft),
                modifier = Modifier,
                onClick = {
                    lifecycleScope.launch {
                        loginOptionViewModel.didTapSSOButton(LoginProvider.Microsoft)
                    }
                },
                false,
                icon = R.drawable.ic_microsoft_logo
            )
        }

        binding.btnAppleLogin.setContent {

            val shouldLoading by loginOptionViewModel.loadingButton.collectAsState()

            val isLoading = shouldLoading.let {
                val type = it.loginProvider
                if (type == LoginProvider.Apple) it.isLoading else false
            }

            SecondaryButton(
                loading = isLoading,
                text = getString(R.string.continue_with_apple),
                modifier = Modifier,
                onClick = {
                    lifecycleScope.launch {
                        loginOptionViewModel.didTapSSOButton(LoginProvider.Apple)
                    }
                },
                false,
                icon = R.drawable.ic_apple_login_logo
            )
        }

        binding.btnContinueLogin.setContent {

            val shouldLoading by loginOptionViewModel.loadingButton.collectAsState()
            val isLoading = shouldLoading.let {
                val type = it.loginProvider
                // The Continue button is tied to the Password provider's loading state, not to any
                // SSO provider.
                if (type == LoginProvider.Password) it.isLoading else false
            }

            PrimaryButton(
                loading = isLoading,
                text = getString(R.string.btn_continue),
                modifier = Modifier,
                onClick = {
                    lifecycleScope.launch {
                        loginOptionViewModel.didTapContinue()
                    }
                },
            )
        }

    }

    override fun onStart() {
        super.onStart()

        // Sent on every start, so returning from background or from an SSO browser screen logs the
        // screen again.
        analyticsScreenHelper.sendAnalytics(
            screenName = AnalyticsScreenName.Auth_emailandSSO,
            area = AnalyticsAreaName.onboarding
        )
    }

    /**
     * Registered during property initialization, before the fragment is created, which
     * registerForActivityResult requires. A null account is reported to the view model as a Google
     * failure.
     */
    private val googleSsoLauncher = registerForActivityResult(GoogleSsoLauncherContract()) { account ->
        account?.let { loginOptionViewModel.didLoginWithGoogle(it) }
            ?: loginOptionViewModel.onFailure(Exception("Google sign in failed"), LoginProvider.Google)
    }

    private fun launchGoogleSSO() {
        googleSsoLauncher.launch(Unit)
    }

    /**
     * Does nothing if the fragment is detached. Google is routed to its own launcher before the
     * OAuth builder is even checked.
     */
    private suspend fun performSignOnWithOption(oAuthProvider: OAuthProvider.Builder?, loginProvider: LoginProvider) {
        activity?.let {

            // Read before the Google branch, but only used by the OAuth providers below.
            val pendingAuthResult = Firebase.auth.pendingAuthResult

            if (loginProvider == LoginProvider.Google) {
                launchGoogleSSO()
                return
            }

            if (oAuthProvider == null) return

            // login_hint is a standard OAuth parameter; passing the typed email lets the provider
            // preselect that account. It is skipped when no email is set.
            loginOptionViewModel.email.value?.let { email ->
                oAuthProvider.addCustomParameter("login_hint", email)
            }

            // A non-null pending result means a provider flow was already started, for example
            // before the activity was recreated. The code attaches to it instead of opening a
            // second flow.
            if (pendingAuthResult == null) {

                removeFocusAndDismissKeyboard()
                registerSSOListener(it, oAuthProvider, loginProvider)
            } else {

                // A sign-in flow is already in progress; wait for its result
                pendingAuthResult
                    .addOnSuccessListener { authResult ->
                        loginOptionViewModel.didUserLoginFromSSO(authResult, loginProvider)
                    }
                    .addOnFailureListener { e -> loginOptionViewModel.onFailure(e, loginProvider) }
            }
        }
    }

    /**
     * Links rather than signs in. It requires reauthentication to succeed and a current user to
     * exist; either failure is reported with this provider and stops the flow.
     */
    private suspend fun registerSSOListener(
        activity: FragmentActivity,
        oAuthProvider: OAuthProvider.Builder,
        loginProvider: LoginProvider
    ) {


        try {
            reauthenticator.reauthenticate()
        } catch (e: Exception) {
            loginOptionViewModel.onFailure(e, loginProvider)
            return
        }

        val currentUser = authUser.currentUser
        if (currentUser == null) {
            loginOptionViewModel.onFailure(Exception("No user signed in"), loginProvider)
            return
        }

        // Opens the provider's sign-in UI from the activity and links the resulting credential to
        // currentUser.
        val provider = currentUser.startActivityForLinkWithProvider(
            activity,
            oAuthProvider.build()
        )

        // Success goes to the same didUserLoginFromSSO handler as the pending-result path, so both
        // routes end identically.
        provider.addOnSuccessListener { result ->
            loginOptionViewModel.didUserLoginFromSSO(result, loginProvider)
        }
            .addOnFailureListener { e ->
                lifecycleScope.launch {
                    loginOptionViewModel.onFailure(e, loginProvider)
                }
            }
    }

    /**
     * Toggles only the three SSO button containers; the Continue button is handled separately by
     * enableContinueButton.
     */
    private fun shouldEnableButton(shouldEnable: Boolean) {
        binding.btnMicrosoftLogin.isEnabled = shouldEnable
        binding.btnGoogleLogin.isEnabled = shouldEnable
        binding.btnAppleLogin.isEnabled = shouldEnable
    }

    private fun setTitle(text: String) = binding.tvAuthTitle.setText(text)

    private fun setTextViewPlaceHolder(placeHolder: String) = binding.tilLoginEmail.setHint(placeHolder)

    private fun setEmail(email: String?) {
        if (email == null) return
        val trimmedEmail = email.trim()
        val etLoginEmailText = binding.etLoginEmail.text.toString().trim()
        if (trimmedEmail.isEmpty()) return
        if (etLoginEmailText == trimmedEmail) return
        binding.etLoginEmail.setText(trimmedEmail)
    }

    private fun displayLegalText(startingPoint: StartingPoint) {
        // Legal text is shown for every starting point except CreateMyCard. LinkMovementMethod
        // makes links inside the text tappable.
        binding.tvPolicyAndTerm.visibility = if (startingPoint != StartingPoint.CreateMyCard) View.VISIBLE else View.GONE
        binding.tvPolicyAndTerm.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * CreateMyCard yields a null subtitle, which hides the view.
     */
    private fun setSubtitle(subtitle: String?) {
        if (subtitle.isNullOrEmpty()) {
            binding.tvAuthSubtitle.visibility = View.GONE
            return
        }
        binding.tvAuthSubtitle.setText(subtitle)
    }

    private fun enableContinueButton(shouldEnable: Boolean) {
        binding.btnContinueLogin.isEnabled = shouldEnable
    }

    private fun removeFocusAndDismissKeyboard() {
        binding.etLoginEmail.hideKeyboard()
    }

    private fun observeEmailChange() {
        binding.etLoginEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every change, typed or set by setEmail, is forwarded as a plain string.
                loginOptionViewModel.onEmailChange(s.toString())
            }
        })
    }

    /**
     * Shown only while attached to an activity. The view model is told right after show(), not
     * when the user dismisses the dialog; the "Got it" button and back/outside taps both just
     * cancel it.
     */
    private fun displayAlert(alert: ErrorMessageTitleAndMessage) {
        activity?.let {
            val builder: AlertDialog.Builder = AlertDialog.Builder(it)
            builder.setTitle(alert.title)
            builder.setMessage(alert.message)
            builder.setCancelable(true)
            builder.setNegativeButton("Got it") { dialog, _ ->
                dialog.cancel()
            }

            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()

            loginOptionViewModel.didDisplayAlert()
        }
    }

    /**
     * CreateMyCard and ClaimCard share the onboarding hint; only SignIn uses the login hint.
     */
    private fun getPlaceholder(startingPoint: StartingPoint): String {
        return when (startingPoint) {
            StartingPoint.CreateMyCard -> getString(R.string.hint_auth_onBoarding)
            StartingPoint.SignIn -> getString(R.string.hint_auth_login)
            StartingPoint.ClaimCard -> getString(R.string.hint_auth_onBoarding)
        }
    }

    private fun getSubtitle(startingPoint: StartingPoint): String? {
        return when (startingPoint) {
            StartingPoint.CreateMyCard -> null
            StartingPoint.SignIn -> getString(R.string.auth_subtitle_login)
            StartingPoint.ClaimCard -> getString(R.string.auth_subtitle_signup)
        }
    }

    /**
     * Like the two mappers above, this is an exhaustive when, so a new StartingPoint value must
     * get a branch in each of the three.
     */
    private fun getLoginTitle(startFrom: StartingPoint): String {
        return when (startFrom) {
            StartingPoint.CreateMyCard -> getString(R.string.auth_title_signup)
            StartingPoint.SignIn -> getString(R.string.auth_title_signin)
            StartingPoint.ClaimCard -> getString(R.string.auth_title_b4b)
        }
    }
}
