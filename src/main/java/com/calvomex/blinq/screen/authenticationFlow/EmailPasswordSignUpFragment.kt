/*
 * Collects a new password during sign-up, checks it as the user types, and passes it to the shared
 * LoginOptionViewModel when the Compose continue button is tapped. Each text change runs
 * updateValidity, which enables or disables the continue button and lights the two requirement
 * indicators. continueSignUpUser applies the same rule again before calling didEnterNewPassword.
 * The view model is scoped to the activity: its loadingButton state drives the button spinner, its
 * displayAlert stream opens dialogs here, and setAuthState moves the flow to the email-link path.
 */
package com.calvomex.blinq.screen.authenticationFlow

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.databinding.FragmentEmailPasswordSignUpBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.utilities.ErrorMessageTitleAndMessage
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.hasMinimumLength
import com.calvomex.blinq.utilities.hasNumberOrSymbol
import com.calvomex.blinq.utilities.hideKeyboard
import com.calvomex.blinq.utilities.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EmailPasswordSignUpFragment : Hilt_EmailPasswordSignUpFragment() {

    /**
     * Uses FragmentEmailPasswordSignUpBinding::bind, so it binds the view that onCreateView
     * already inflated instead of inflating a second copy.
     */
    private val binding by viewBinding(FragmentEmailPasswordSignUpBinding::bind)

    // Get the viewModel from the activity, so we can share changes using it
    private val loginOptionViewModel: LoginOptionViewModel by activityViewModels()

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentEmailPasswordSignUpBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        // Opens the keyboard on the password field each time the fragment becomes visible. onStart
        // runs after onViewCreated, so the binding already exists.
        binding.etPassword.showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsScreenHelper = AnalyticsScreenHelper(requireContext())

        initialiseListeners()

        // The continue button is Compose content. Collecting loadingButton as state makes the
        // button recompose and show its spinner whenever the view model's loading flag changes.
        binding.btnContinue.setContent {
            val loading =
                loginOptionViewModel.loadingButton.collectAsState().value.isLoading
            PrimaryButton(
                text = getString(R.string.create_account),
                modifier = Modifier.fillMaxWidth(),
                loading = loading,
                onClick = {
                    hapticFeedbackDefault(requireContext())
                    continueSignUpUser()
                }
            )
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Null
        // values are ignored, so clearing the alert does not open an empty dialog.
        loginOptionViewModel.displayAlert.observe(viewLifecycleOwner) { alert ->
            alert?.let { displayAlert(alert) }
        }
        analyticsScreenHelper.sendAnalytics(
            screenName = AnalyticsScreenName.Auth_enterpassword,
            area = AnalyticsAreaName.auth,
        )
    }

    private fun displayAlert(message: ErrorMessageTitleAndMessage) {
        // If the fragment is no longer attached, context is null and nothing is shown or
        // acknowledged.
        context?.let { context ->
            val dialog = AlertDialog.Builder(context)
                .setTitle(message.title)
                .setMessage(message.message)
                .setCancelable(true)
                .setNegativeButton("Got it") { cancelDialog, _ -> cancelDialog.cancel() }
                .create()

            dialog.show()
            // Tells the view model that the alert was shown, and only after dialog.show() has run.
            loginOptionViewModel.didDisplayAlert()
        }
    }

    private fun initialiseListeners() {
        binding.btnSendSignInLink.setOnClickListener {
            hapticFeedbackDefault(requireContext())
            sendSignInEmailLink()
        }
        // Every keystroke clears any error on the field and recomputes validity from the current
        // text.
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etPassword.error = null
                updateValidity(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit
        })
        binding.tilPassword.setEndIconOnClickListener {
            var editText: EditText? = binding.tilPassword.editText

            // The cursor position is saved before the swap and restored afterwards, because
            // replacing the transformation method moves the cursor. It falls back to 0 when there
            // is no EditText.
            var selectionStart = editText?.selectionEnd ?: 0

            editText?.apply {
                // Switching from masked to null shows plain text, and switching back masks it
                // again. For example, one tap on a hidden password shows it and a second tap hides
                // it.
                if (editText.transformationMethod is PasswordTransformationMethod) {
                    transformationMethod = null
                } else {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }

            editText?.setSelection(selectionStart)
            hapticFeedbackDefault(requireContext())
        }
    }

    /**
     * All three checks must pass. The null-or-empty test comes first, so null fails at once and
     * the later checks get a non-null value through the smart cast.
     */
    private fun isFormValid(password: CharSequence?): Boolean {
        return !password.isNullOrEmpty() &&
                password.hasMinimumLength() &&
                password.hasNumberOrSymbol()
    }

    private fun updateValidity(password: CharSequence?) {
        val isValidForm = isFormValid(password)
        binding.btnContinue.isEnabled = isValidForm

        // With empty text only the button is disabled; the requirement indicators keep their
        // previous state.
        if (!password.isNullOrEmpty()) {
            setLengthRequirementMet(password.hasMinimumLength())
            setSymbolOrNumberRequirementMet(password.hasNumberOrSymbol())
        }
    }

    private fun setLengthRequirementMet(isMet: Boolean) {
        // The icon and the label are activated together, so they always show the same met or unmet
        // state.
        binding.ivPwRequirement1.isActivated = isMet
        binding.tvPwRequirement1.isActivated = isMet
    }

    private fun setSymbolOrNumberRequirementMet(isMet: Boolean) {
        binding.ivPwRequirement2.isActivated = isMet
        binding.tvPwRequirement2.isActivated = isMet
    }

    private fun sendSignInEmailLink() {
        // Updates the shared auth state instead of navigating here, so any observer of the view
        // model can react to the change.
        loginOptionViewModel.setAuthState(AuthState.RequestedSignUpLink)
        binding.etPassword.hideKeyboard()
    }

    private fun continueSignUpUser() {
        val password: String = binding.etPassword.text.toString()
        // Repeats the watcher's rule so that an invalid password never reaches the view model,
        // whatever state the button is in.
        if (!isFormValid(password)) return
        // Runs in lifecycleScope, so the call is cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            loginOptionViewModel.didEnterNewPassword(password)
        }
    }
}
