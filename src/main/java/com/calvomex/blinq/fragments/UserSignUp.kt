/*
 * Collects an email on a sign-up screen, checks it against Firebase Auth, and sends the user to
 * either a login fragment or a password-creation fragment. onCreateView inflates the layout, fills
 * the email field from cached prefs, focuses it with the soft keyboard and wires the two buttons.
 * The next button trims and validates the text, then asks FirebaseAuth for the email's sign-in
 * methods while a progress spinner replaces the button. Navigation goes through the host activity
 * as an OnFragmentValidListener, and both outcomes write the email to prefs.loginEmail.
 */
package com.calvomex.blinq.fragments

import android.content.Context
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
import com.google.firebase.auth.FirebaseAuth
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.presentErrorMessage
import com.segment.analytics.Analytics

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class UserSignUp : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen tracking runs before super.onCreate and uses the fragment's context, which is
        // already attached when onCreate is called.
        Analytics.with(context).screen("User Signup")
        super.onCreate(savedInstanceState)
        arguments?.let{
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(
            R.layout.fragment_user_sign_up,
            container, false
        )

        // rootView must be assigned before these helpers run, because each of them looks up its
        // views through it.
        setUpInitialEmail()
        requestTextViewFocus()

        rootView.findViewById<Button>(R.id.btnloginWithExistingAccount).setOnClickListener {
            enterSignInPage()
        }
        rootView.findViewById<FloatingActionButton>(R.id.nextButtonActousu).setOnClickListener {
            nextClicked()
        }
        return rootView
    }
    private fun requestTextViewFocus(){
        rootView.findViewById<EditText>(R.id.loginEmailActoSignup).isFocusableInTouchMode = true
        rootView.findViewById<EditText>(R.id.loginEmailActoSignup).requestFocus()
        // The second focus request and the keyboard call are posted so they run after the view is
        // attached and laid out, when showSoftInput can take effect; the immediate request alone
        // may not raise the keyboard.
        rootView.findViewById<EditText>(R.id.loginEmailActoSignup).post {
            rootView.findViewById<EditText>(R.id.loginEmailActoSignup).requestFocus()
            val keyboard: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(
                rootView.findViewById<EditText>(R.id.loginEmailActoSignup),
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    private fun setUpInitialEmail() {
        var EmptyInitialEmail = true

        // With no cached acto card the field keeps the layout's text, even if a login email is
        // cached.
        val acto = prefs.actoCard ?: return

        if (acto.firstEmailValue.isNotEmpty()) {
            EmptyInitialEmail = false
        }
        // A non-empty card email always wins; for example, an empty card email and a null cached
        // login email give an empty field.
        rootView.findViewById<EditText>(R.id.loginEmailActoSignup).setText(if (EmptyInitialEmail) (prefs.loginEmail ?: "") else acto.firstEmailValue)
    }

    private fun nextClicked() {
        val email = rootView.findViewById<EditText>(R.id.loginEmailActoSignup).text.toString()

        // Validation and the lookup both use the trimmed text, so leading or trailing spaces never
        // cause a rejection.
        if (isValidEmail(email.trim())) {
            checkIfEmailIsNewAndGoNext(email.trim())
        }
        else {
            presentErrorMessage(requireContext(), null, "The email you've entered is invalid. Enter a valid email and try again")
        }
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        // Null or empty text short-circuits before the Android email pattern is applied.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    private fun displayProgressBar(yes: Boolean) {
        // Posted through the activity so the view changes happen on the UI thread; with no
        // attached activity nothing changes.
        activity?.runOnUiThread {
            if (yes) {
                rootView.findViewById<ProgressBar>(R.id.loadingCircleSignUpusu).visibility =
                    View.VISIBLE
                rootView.findViewById<FloatingActionButton>(R.id.nextButtonActousu).hide()


            } else {
                rootView.findViewById<FloatingActionButton>(R.id.nextButtonActousu).show()
                rootView.findViewById<ProgressBar>(R.id.loadingCircleSignUpusu).visibility =
                    View.GONE
            }
        }
    }

    private fun checkIfEmailIsNewAndGoNext(signInEmail: String) {
        val blinqSupport = App.appResources.getString(R.string.blinqSupport)
        displayProgressBar(true)
        // The spinner is shown before the request and hidden first thing in the listener, on both
        // success and failure.
        val signInMethods = FirebaseAuth.getInstance().fetchSignInMethodsForEmail(signInEmail)
        signInMethods.addOnCompleteListener { task ->
            displayProgressBar(false)
            if (task.isSuccessful) {
                val result = task.result
                val signInMethods = result?.signInMethods

                //save signin email to local cache
                prefs.loginEmail = signInEmail
                // if user exists, send to login page, else send to signup page
                if (!signInMethods.isNullOrEmpty()) {
                    enterSignInPage()
                } else {
                    prefs.signingInPage = "signup"
                    enterPasswordPage()
                }
            } else {
                presentErrorMessage(requireContext(), null, "Unfortunately, an unknown error occurred. Apologies for the inconvenience. Try again later or contact us at $blinqSupport so we can look into this error further.")
            }
        }

    }

    private fun enterPasswordPage() {
        // The host activity must implement OnFragmentValidListener, otherwise this cast throws.
        val callback = (activity as OnFragmentValidListener)
        callback.isNextPressed(EmailPasswordSignUp(), null)
    }

    private fun enterSignInPage() {
        // Saves the field text as typed, without trimming; on the lookup path this replaces the
        // trimmed email saved just before.
        prefs.loginEmail = rootView.findViewById<EditText>(R.id.loginEmailActoSignup).text.toString()
        val callback = (activity as OnFragmentValidListener)
        callback.isNextPressed(UserLogin(), null)
    }
    companion object {
        /**
         * Arguments go into the fragment's Bundle so they survive fragment recreation and are read
         * back in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UserSignUp().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
