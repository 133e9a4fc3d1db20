/*
 * Runs the password step of email sign-in. It reads the entered password and hands it to the
 * activity-scoped LoginOptionViewModel. It then follows that view model's title, alert and loading
 * state through LiveData and a flow. It also offers a FirebaseAuth password reset for the email
 * already held in the view model. A sign-in link request is passed on by changing the view model's
 * auth state. A local LiveData flag drives the link button's spinner and is cleared on every
 * resume.
 */
package com.calvomex.blinq.screen.authenticationFlow

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.FirebaseAuth
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.databinding.FragmentUserLoginBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.utilities.ErrorMessageTitleAndMessage
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.hideKeyboard
import com.calvomex.blinq.utilities.isValidEmail
import com.calvomex.blinq.utilities.presentGotItAlert
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EmailPasswordSignInFragment: Hilt_EmailPasswordSignInFragment() {

    /**
     * Scoped to the activity, so values such as email and startingPoint come from whatever earlier
     * screen shares the same view model.
     */
    private val loginOptionViewModel: LoginOptionViewModel by activityViewModels()
    private val binding by viewBinding(FragmentUserLoginBinding::bind)
    /**
     * Belongs to this fragment only. It is set true when the link button is tapped and set false
     * in onResume.
     */
    private val signInLinkLoading = MutableLiveData(false)
    private lateinit var analyticsScreenHelper: AnalyticsScreenHelper


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the root view is returned here. The binding property is built separately from that
        // view through FragmentUserLoginBinding::bind.
        val bindingInflated = FragmentUserLoginBinding.inflate(inflater, container, false)
        return bindingInflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsScreenHelper =  AnalyticsScreenHelper(requireContext())
        analyticsScreenHelper.sendAnalytics(AnalyticsScreenName.Auth_enterpassword, AnalyticsAreaName.auth)
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed even if
        // the fragment lives on.
        loginOptionViewModel.startingPoint.observe(viewLifecycleOwner){ setTitle(it) }
        setOnClickListeners()
        requestTextViewFocus()
        enableContinueButton()
        // A null value means there is nothing to show. displayAlert tells the view model once the
        // dialog is up.
        loginOptionViewModel.displayAlert.observe(viewLifecycleOwner){ msg ->
            msg?.let { displayAlert(it) }
        }
        signInLinkLoading.observe(viewLifecycleOwner){
            binding.btnSendSignInLink.setLoading(it)
        }
        // Collected in the view's lifecycleScope, so collection is cancelled when the view is
        // destroyed.
        loginOptionViewModel.loadingButton.onEach {
            binding.btnContinue.setLoading(it.isLoading)
        }.launchIn (viewLifecycleOwner.lifecycleScope)

    }

    private fun setOnClickListeners() {
        binding.btnContinue.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            // The spinner turns on before the password is checked. After that, the loadingButton
            // flow and onPause decide when it turns off.
            binding.btnContinue.setLoading(true)
            didTapNextButton()
        }
        binding.btnForgotPassword.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            didTapForgotPasswordButton()
        }

        binding.btnSendSignInLink.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            sendSignInEmailLink()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the Continue spinner whenever the fragment leaves the foreground.
        binding.btnContinue.setLoading(false)
    }

    private fun setTitle(startingPoint: StartingPoint) {
        // Only StartingPoint.SignIn gets sign_in_title. Every other starting point gets the
        // account-exists title.
        binding.tvPasswordTitle.text = if(startingPoint == StartingPoint.SignIn){
            resources.getString(R.string.sign_in_title)
        } else {
            resources.getString(R.string.sign_in_account_exist_title)
        }
    }

    private fun requestTextViewFocus() {
        // Posting waits until the field is attached, so the focus and keyboard requests act on a
        // live view.
        binding.etPassword.post {
            binding.etPassword.requestFocus()
            val keyboard =
                requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            keyboard.showSoftInput(binding.etPassword, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun didTapNextButton() {
        val pw = binding.etPassword.text.toString()
        // This check uses the untrimmed text. For example, a password of two spaces passes here
        // and is sent as it is.
        if (pw.isEmpty()) {
            binding.tilPassword.error = "You haven't entered a password yet. Enter one and try again."
            return
        }
        // Runs in the fragment's own lifecycleScope rather than the view's, so it is cancelled
        // only when the fragment is destroyed.
        lifecycleScope.launch {
            loginOptionViewModel.didEnterPassword(pw)
        }
    }

    private fun displayAlert(message: ErrorMessageTitleAndMessage) {
        // With no activity attached, nothing is shown and didDisplayAlert is not called.
        val builder: AlertDialog.Builder = activity?.let {
            AlertDialog.Builder(it)
        } ?: return
        builder.apply {
            setTitle(message.title)
            setMessage(message.message)
            setCancelable(true)
            setNegativeButton("Got it",
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.cancel()
                })
        }

        // this will create your alert dialog
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        // Called only after show(), and only on the path where a dialog was actually built.
        loginOptionViewModel.didDisplayAlert()
    }

    private fun presentInvalidEmailEntered() {
        context?.presentGotItAlert("The email you've entered is invalid. Enter a valid email and try again.")
    }

    private fun didTapForgotPasswordButton() {
        // With no email stored in the view model, the tap does nothing.
        val email = loginOptionViewModel.email.value ?: return
        // A valid email leads to a confirmation dialog. An invalid one leads to a got-it alert and
        // no reset.
        if (email.isValidEmail()) {
            val builder: android.app.AlertDialog.Builder? = android.app.AlertDialog.Builder(requireContext())
            builder?.apply {
                setMessage("We'll send you an email to ${email} with instructions on how to reset your password. Is this email correct?")
                setCancelable(true)
                setPositiveButton("Yes",
                    DialogInterface.OnClickListener { dialog, id ->
                        sendPasswordResetEmail(email)
                        dialog.cancel()
                    })

                setNegativeButton("Not now",
                    DialogInterface.OnClickListener { dialog, id ->
                        dialog.cancel()
                    })
            }

            val alertDialog: android.app.AlertDialog? = builder?.create()
            alertDialog?.show()
        } else {
            presentInvalidEmailEntered()
        }
    }

    private fun sendPasswordResetEmail(email: String) {
        // Read before the asynchronous call, so the callback only needs context and never touches
        // resources.
        val supportEmail = resources.getString(R.string.blinqSupport)
        // The completion listener may run after the fragment is detached, in which case
        // no alert is shown.
        FirebaseAuth.getInstance().sendPasswordResetEmail(email)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    context?.presentGotItAlert(
                        "",
                        "We've just sent you an email! Follow the instructions to reset your password. If you didn't receive an email, contact us at ${supportEmail} so we can help you out."
                    )
                } else {
                    context?.presentGotItAlert(
                        "",
                        "Unfortunately, the password reset email could not be sent. Apologies for the inconvenience. Try again later or contact us at ${supportEmail} so we can look into this error further."
                    )
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Clears the link button's loading state each time the screen comes back to the
        // foreground, whatever happened while it was away.
        signInLinkLoading.value = false
    }

    private fun enableContinueButton() {
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Trimmed here, so whitespace-only input, such as three spaces, becomes empty and
                // keeps Continue disabled.
                val pw: String = binding.etPassword.text.toString().trim()
                // Clears the error on the EditText itself. The empty-password message, by
                // contrast, is set on tilPassword.
                binding.etPassword.setError(null)
                if (pw.isNotEmpty()) {
                    binding.btnContinue.isEnabled = true
                } else {
                    binding.btnContinue.isEnabled = false
                }
            }
        })
    }

    private fun sendSignInEmailLink() {
        signInLinkLoading.value = true
        // Nothing is sent from here. The request travels only as the view model's new auth state.
        loginOptionViewModel.setAuthState(AuthState.RequestedSignInLink)
        binding.etPassword.hideKeyboard()
    }


}
