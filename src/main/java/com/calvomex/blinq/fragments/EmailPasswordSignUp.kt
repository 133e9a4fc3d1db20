/*
 * Completes sign-up for a user whose email is already stored in prefs, either by creating a
 * Firebase account with a typed password or by asking Firebase to email a sign-in link. Both paths
 * read the email from prefs rather than from an input field. The password path checks the password
 * locally, creates the account, records password-related prefs and opens SigningInActivity. The
 * link path builds ActionCodeSettings around a fresh random id, then asks the host activity,
 * through OnFragmentValidListener, to show EmailVerificationSignInLink. displayProgressBar swaps
 * the spinner and the next button around each asynchronous Firebase call.
 */
package com.calvomex.blinq.fragments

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
import com.calvomex.blinq.R
import com.calvomex.blinq.activation.SigningInActivity
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.presentErrorMessage
import com.calvomex.blinq.utilities.presentUnknownErrorMessage
import com.segment.analytics.Analytics
import java.util.UUID
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class EmailPasswordSignUp : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView; every view lookup below goes through it, so calling those methods
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        Analytics.with(context).screen("Email Password SignUp")
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_email_password_sign_up, container, false)

        rootView.findViewById<Button>(R.id.btnsignInLinkButton).setOnClickListener{ sendSignInEmailLink() }
        rootView.findViewById<FloatingActionButton>(R.id.btnnextButtonPasswordSignUp).setOnClickListener{ signUpUser() }

        requestTextViewFocus()

        return rootView
    }

    private fun requestTextViewFocus(){
        // post defers the work until the field is attached and laid out, so requestFocus and
        // showSoftInput act on a live view; SHOW_IMPLICIT asks for the keyboard without forcing
        // it.
        rootView.findViewById<EditText>(R.id.passwordSignupActo).post{
            rootView.findViewById<EditText>(R.id.passwordSignupActo).requestFocus()
            val keyboard: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(rootView.findViewById(R.id.passwordSignupActo), InputMethodManager.SHOW_IMPLICIT)
        }
    }

    //  Firebase Sign Up Email with Link
    private fun sendSignInEmailLink(){
        // toString on a missing value yields the text "null", which fails isValidEmail, so the
        // method quietly returns.
        val email = prefs.getLoginEmail().toString()

        // An invalid email returns before the spinner is shown and without any message.
        if (! isValidEmail(email)) return
        displayProgressBar(true)

        val actionCodeSettings = getActionCodeSettings()
        val auth = FirebaseAuth.getInstance()

        auth.sendSignInLinkToEmail(email, actionCodeSettings)
            .addOnCompleteListener { task ->
                displayProgressBar(false)

                if (task.isSuccessful) {
                    // Writes back the same email that was read above.
                    prefs.setLoginEmail(email) // Save email
                    prefs.setSigningInPage("signup")

                    // go to email Verification Page on successful sign in link send
                    val listener = (activity as OnFragmentValidListener)
                    // The cast throws ClassCastException if the host activity does not implement
                    // OnFragmentValidListener.
                    listener.isNextPressed(EmailVerificationSignInLink(), null)
                }
                else {
                    // Any error
                    presentUnknownErrorMessage(requireContext())
                }
        }
    }

    // Function to check email validity
    private fun isValidEmail(target: CharSequence): Boolean {
        // Both checks must pass: isEmpty rejects zero length, and matches() requires the whole
        // string to fit the email pattern.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    // ActionCodeSettings for Sign In Email with Link
    private fun getActionCodeSettings(): ActionCodeSettings{
        val continueUrlHost = getString(R.string.signInLinkContinueUrlHost)
        // The resource string and "signup/" are joined with no separator, so a trailing slash in
        // the resource decides whether signup/ forms its own path segment; each call appends a new
        // UUID.
        val signInId = continueUrlHost + "signup/"+ UUID.randomUUID()
        // Overwrites any id saved by an earlier send.
        prefs.setUserSignInLinkSendId(signInId) // Save sign id

        val actionCodeSettings = ActionCodeSettings.newBuilder()
        actionCodeSettings.setUrl(signInId)
        // Marks the link to be opened by the app rather than in a browser, as email-link sign-in
        // requires.
        actionCodeSettings.setHandleCodeInApp(true)
        actionCodeSettings.setIOSBundleId("com.calvomex.Blink")
        // true installs the Android app if it is missing; a null minimum version sets no version
        // floor.
        actionCodeSettings.setAndroidPackageName("com.calvomex.blinq", true, null)
        return actionCodeSettings.build()
    }

    // Firebase Create User with email and password
    private fun  signUpUser(){
        // A missing or empty email ends the method with no message and no spinner.
        val email = prefs.getLoginEmail() ?: return // get email from prefs
        if (email.isEmpty()) {return}

        val password = rootView.findViewById<EditText>(R.id.passwordSignupActo).text.toString()
        if (! isValidPassword(password)){
            presentErrorMessage(requireContext(), null, "Invalid password. Try again!")
            return
        }
        displayProgressBar(true)

        //  Firebase creating user
        FirebaseAuth.getInstance()
            .createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener { task ->
                prefs.setUserSignInLink(null)

                if (task.isSuccessful) {
                    prefs.setUserPassword(password) // Save a password marker locally
                    prefs.setTimeUserSignInWithPassword() // Save Last Time that the user signed in with Password
                    prefs.setSigningInPage("signuppassword")

                    // On Currently Signed in
                    val auth = FirebaseAuth.getInstance()
                    // Creating an account normally signs the new user in; this branch handles
                    // currentUser still being null.
                    if (auth.currentUser == null){
                        // No signed-in user
                        displayProgressBar(false)
                        presentUnknownErrorMessage(requireContext())
                        // Leaves only the listener lambda, not signUpUser.
                        return@addOnCompleteListener
                    }

                    displayProgressBar(false)
                        // Successful Sign In
                    goToNextPage()
                }
                else {
                    // Any error
                    displayProgressBar(false)
                    presentUnknownErrorMessage(requireContext())
                }
            }
    }

    // For Loading page
    private fun displayProgressBar(yes: Boolean){
        // Has to be run in UI Thread
        activity?.runOnUiThread {
            // If the fragment has been detached, activity is null and the block never runs,
            // leaving the views as they were.
            if (yes) {
                rootView.findViewById<ProgressBar>(R.id.loadingCirclePasswordSignUpFragment).visibility = View.VISIBLE
                rootView.findViewById<FloatingActionButton>(R.id.btnnextButtonPasswordSignUp).hide()
            } else {
                rootView.findViewById<ProgressBar>(R.id.loadingCirclePasswordSignUpFragment).visibility = View.GONE
                rootView.findViewById<FloatingActionButton>(R.id.btnnextButtonPasswordSignUp).show()
            }
        }
    }

    /**
     * For example "abc12345" fails (no special character), while "abc1234!" passes: eight
     * characters with a digit, a letter and a special character; a space counts as special, and
     * non-ASCII letters are rejected.
     */
    private fun isValidPassword(target: CharSequence): Boolean {
        val passwordMinLength = 8 // Minimum length of 8

        // Contains at least one number, one letter and one special character in the password
        val patternPassword = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])(?=.*[!@" +
                "#$%^&*()\\-_=+{}|?>.<,:;~`’'\\[\\]/\" ])[0-9a-zA-Z!@" +
                "#$%^&*()\\-_=+{}|?>.<,:;~`’'\\[\\]/\" ]{${passwordMinLength},}$")

        // The pattern is compiled again on every call.
        return ! TextUtils.isEmpty(target) && patternPassword.matcher(target).matches()
    }

    private fun goToNextPage(){
        // Vibrate on change state
        hapticFeedbackDefault(requireContext())

        val req = Intent(requireContext(), SigningInActivity::class.java)
        startActivity(req)

        // Finishing the host activity keeps Back from returning to sign-up; the transition
        // override follows finish so it animates this exit.
        activity?.finish() // Quit previous page from back stack
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EmailPasswordSignUp.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EmailPasswordSignUp().apply {
                // Arguments are stored in a Bundle so the framework can restore them when it
                // recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
