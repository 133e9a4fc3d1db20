/*
 * Lets a user sign in with email and password, or ask for an emailed sign-in link, through
 * Firebase Authentication, and offers a password-reset email through the activity's help button.
 * onCreateView must run first: it assigns rootView, fills in the saved email and wires the buttons
 * to didTapNextButton, sendSignInEmailLink and didTapForgotPasswordButton. Each path checks the
 * trimmed email and shows the progress state while the Firebase task runs. When the task
 * completes, results are stored in the shared prefs object, and the fragment then starts
 * SigningInActivity, hands over to EmailVerificationSignInLink through the host listener, or shows
 * an alert.
 */
package com.calvomex.blinq.fragments

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.calvomex.blinq.R
import com.calvomex.blinq.activation.SigningInActivity
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentUnknownErrorMessage
import com.segment.analytics.Analytics
import java.util.UUID

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [UserLogin.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class UserLogin : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView; requestTextViewFocus and didTapForgotPasswordButton read it, so
     * neither may run before the view is created.
     */
    lateinit var rootView : View
    /**
     * Page markers written to prefs through setSigningInPage; loginLinkPage is also a path segment
     * of the continue URL built in actionCodeSettings.
     */
    private val loginPasswordPage = "loginpassword"
    private val loginLinkPage = "loginindiv"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reports the screen view to Segment before the base class restores the fragment's state.
        Analytics.with(context).screen("User Login")
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance; a fragment created without them leaves both fields
        // null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_user_login, container, false)

        // The email saved after an earlier successful password or link request is filled in, so a
        // returning user usually only types the password.
        val loginEmail = prefs.loginEmail
        rootView.findViewById<FloatingActionButton>(R.id.nextButtonPasswordLogin).setOnClickListener { didTapNextButton() }
        rootView.findViewById<Button>(R.id.sendSignInLinkButton).setOnClickListener { sendSignInEmailLink() }
        rootView.findViewById<EditText>(R.id.emailInEmailPasswordLogin).setText(loginEmail)

        //Request Focus for user, email field to start typing away
        requestTextViewFocus()

        //Forgot Password Button
        val nextButton = activity?.findViewById<View>(R.id.helpButton)
        // The help button belongs to the host activity's layout, not this fragment's, so it is
        // looked up through activity and may be absent; when present it is shown and repurposed as
        // the forgot-password action.
        nextButton?.visibility = View.VISIBLE
        nextButton?.setOnClickListener {didTapForgotPasswordButton()}

        return rootView
    }

    private fun requestTextViewFocus(){
        // post defers the work until the field is attached and laid out, because focus and
        // showSoftInput generally need an attached, focused view.
        rootView.findViewById<EditText>(R.id.emailInEmailPasswordLogin).post{
            rootView.findViewById<EditText>(R.id.emailInEmailPasswordLogin).requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(rootView.findViewById<EditText>(R.id.emailInEmailPasswordLogin), InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun didTapNextButton() {
        //If email invalid, display the invalid email message
        //If no password entered, ask for one

        val signInEmail = view?.findViewById<EditText>(R.id.emailInEmailPasswordLogin)!!.text.toString().trim()
        // Unlike the email, the password is not trimmed, so leading or trailing spaces are sent as
        // typed.
        val signInPassword = view?.findViewById<EditText>(R.id.passwordLogin)!!.text.toString()

        // The email is checked first, so a form with both fields empty reports the invalid email
        // rather than the missing password.
        if (isValidEmail(signInEmail)) {
            if (signInPassword.isEmpty()) {
                context?.let { presentGotItAlert(it,"You haven't entered a password yet. Enter one and try again.") }
            } else {
                logIn(signInEmail, signInPassword)
            }
        } else {
            presentInvalidEmailEntered()
        }
    }

    private fun logIn(signInEmail: String, signInPassword: String) {
        // Shows the spinner and disables both actions until the completion listener turns them
        // back on.
        displayProgressBar(true)
        FirebaseAuth.getInstance().signInWithEmailAndPassword(signInEmail,signInPassword)
                .addOnCompleteListener { task ->
                    displayProgressBar(false)
                    // Any stored sign-in link is cleared whether or not the password sign-in
                    // succeeds.
                    prefs.setUserSignInLink(null)
                    if (task.isSuccessful){
                        // Only a successful sign-in records the time, email and password in prefs
                        // before leaving this screen.
                        prefs.setTimeUserSignInWithPassword()
                        prefs.setLoginEmail(signInEmail)
                        prefs.setUserPassword(signInPassword)
                        goToNextPage()
                    }
                    else{
                        handleSignInError(task.exception)
                    }
                }
    }

    private fun isValidEmail(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    private fun goToNextPage() {
        // Records the password path in prefs before starting SigningInActivity; finishing the host
        // activity keeps the login screen off the back stack, and the transition override plays
        // the slide animation for this change.
        prefs.setSigningInPage(loginPasswordPage)
        startActivity(Intent(context, SigningInActivity::class.java))
        activity?.finish()
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    private fun displayProgressBar(yes: Boolean) {
        // Posting to the UI thread lets any caller use it; true shows the spinner, hides the next
        // button and disables the link button, and false reverses all three.
        activity?.runOnUiThread {
            val rootView = view
            if (yes) {
                rootView?.findViewById<ProgressBar>(R.id.loadingCirclePasswordLogin)!!.visibility = View.VISIBLE
                rootView?.findViewById<FloatingActionButton>(R.id.nextButtonPasswordLogin)!!.hide()
            } else {
                rootView?.findViewById<ProgressBar>(R.id.loadingCirclePasswordLogin)!!.visibility = View.GONE
                rootView?.findViewById<FloatingActionButton>(R.id.nextButtonPasswordLogin)!!.show()
            }
            getView()?.findViewById<Button>(R.id.sendSignInLinkButton)!!.isEnabled = !yes
        }
    }

    private fun handleSignInError(exception: Exception?) {
        // A failed task that carries no exception gets the generic error message.
        if (exception == null) {
            context?.let { presentUnknownErrorMessage(it) }
        } else {
            val errorMessage = exception.localizedMessage
            val supportEmail = resources.getString(R.string.blinqSupport)
            // A wrong password maps to a fixed message that also points the user to the reset
            // flow.
            if (exception is FirebaseAuthInvalidCredentialsException) {
                presentErrorMessage("The password you entered was incorrect or you've recently signed in with an email link, which reset your password. Try another password or tap 'Forgot my password' to reset your password.")
            }
            else if (exception is FirebaseAuthInvalidUserException && errorMessage != null) {
                when (exception.errorCode) {
                    "ERROR_USER_NOT_FOUND" -> {
                        presentErrorMessage("This account doesn't exist. Looks like no account exists with this email address. Try creating an account instead by going back to the start and tapping 'Get Started'!")
                    }
                    "ERROR_USER_DISABLED" -> {
                        presentErrorMessage("This account has been disabled. Contact us at $supportEmail to resolve this issue.")
                    }
                    else -> {
                        presentErrorMessage(errorMessage)
                    }
                }
            } else {
                // Every other exception type gets the generic error message.
                context?.let { presentUnknownErrorMessage(it) }
            }
        }
    }

    private fun presentErrorMessage(message: String) {
        context?.let { presentGotItAlert(it, message) }
    }

    private fun presentInvalidEmailEntered() {
        context?.let { presentGotItAlert(it, "The email you've entered is invalid. Enter a valid email and try again.") }
    }

    private fun sendSignInEmailLink() {
        //If the email entered is not valid, show invalid alert
        val signInEmail = view?.findViewById<EditText>(R.id.emailInEmailPasswordLogin)!!.text.toString().trim()
        // A failed check returns before the progress state is shown, so nothing needs undoing.
        if (!isValidEmail(signInEmail)) {
            return presentInvalidEmailEntered()
        }

        displayProgressBar(true)

        // Reading actionCodeSettings here builds a new continue URL and stores it in prefs before
        // the request is sent.
        FirebaseAuth.getInstance().sendSignInLinkToEmail(signInEmail, actionCodeSettings)
                .addOnCompleteListener { task ->
                    displayProgressBar(false)
                    if (task.isSuccessful) {
                        // On success the email and the link page marker are saved for the
                        // verification step that follows.
                        prefs.setLoginEmail(signInEmail)
                        prefs.setSigningInPage(loginLinkPage)

                        goToVerifyPage()
                    } else {
                        context?.let { presentUnknownErrorMessage(it) }
                    }
                }
    }
    private fun goToVerifyPage(){
        // The host activity must implement OnFragmentValidListener, or this cast throws
        // ClassCastException; it receives a new EmailVerificationSignInLink fragment and null as
        // the second argument.
        var activity = activity as OnFragmentValidListener
        activity.isNextPressed(EmailVerificationSignInLink(),null)
    }

    /**
     * Every read makes a new UUID, so each send gets its own continue URL (the host string, then
     * loginindiv/, then the UUID) and overwrites the send id saved in prefs.
     * setHandleCodeInApp(true) makes the link open in the app, and the Android settings ask for
     * the app to be installed when it is missing, with no minimum version.
     */
    private val actionCodeSettings: ActionCodeSettings
        get() {
            val continueUrl = getString(R.string.signInLinkContinueUrlHost) + loginLinkPage + "/" + UUID.randomUUID()
            prefs.setUserSignInLinkSendId(continueUrl)

            return ActionCodeSettings.newBuilder()
                    .setUrl(continueUrl)
                    .setHandleCodeInApp(true)
                    .setIOSBundleId("com.calvomex.Blink")
                    .setAndroidPackageName(
                            "com.calvomex.blinq",
                            true, /* installIfNotAvailable */
                            null /* minimumVersion */)
                    .build()
        }

    private fun didTapForgotPasswordButton() {
        //If email is valid, show this message. Else, show invalid email message
        //First, grab emai from login screen

        val signInEmail = rootView.findViewById<EditText>(R.id.emailInEmailPasswordLogin).text.toString().trim()

        // A valid email opens a confirmation dialog; only Yes sends the reset email, and both
        // buttons then dismiss the dialog.
        if (isValidEmail(signInEmail)){
            val builder = AlertDialog.Builder(requireContext())
            with(builder)
            {
                setMessage("We'll send you an email to $signInEmail with " +
                        "instructions on how to reset your password. Is " +
                        "this email correct?")
                setCancelable(true)
                setPositiveButton("Yes") { dialog, id -> sendPasswordResetEmail(signInEmail); dialog.cancel()}
                setNegativeButton("Not now") { dialog, id -> dialog.cancel() }
                val alert = create()
                alert.show()
            }
        }else{
            presentInvalidEmailEntered()
        }
    }

    private fun sendPasswordResetEmail(email: String) {

        // Read before the asynchronous call while the fragment is still attached, because the
        // listener may run after it has detached.
        val supportEmail = resources.getString(R.string.blinqSupport)

        FirebaseAuth.getInstance().sendPasswordResetEmail(email).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                var message = "We've just sent you an email! Follow the instructions to reset your password. If you didn't receive an email, contact us at $supportEmail so we can help you out."
                context?.let { presentGotItAlert(it, "", message) }
            } else {
                var message = "Unfortunately, the password reset email could not be sent. Apologies for the inconvenience. Try again later or contact us at $supportEmail so we can look into this error further."
                context?.let { presentGotItAlert(it, "", message) }
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment UserLogin.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                UserLogin().apply {
                    // Stores both values under the keys that onCreate reads back.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
