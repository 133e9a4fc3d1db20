/*
 * Collects an email for sign-up and sends the user on according to whether Firebase already knows
 * that address. onCreate reads the PREVIOUS_ACTIVITY and INITIAL_EMAIL_TEXT extras into fields
 * that later decide the back target, the instruction text and what is passed to the login screen.
 * Tapping next trims and checks the email, then asks Firebase for the sign-in methods registered
 * to it: an empty answer leads to the password sign-up screen, and a non-empty one leads to the
 * login screen. The shared prefs object carries the chosen email and page markers on to the
 * following screens, and every navigation finishes this activity after starting the next one.
 */
package com.calvomex.blinq.activation

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.SignInMethodQueryResult
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.R
import com.calvomex.blinq.prefs
import kotlinx.android.synthetic.main.activity_sign_up.*
import java.util.UUID

class SignUpActivity: AppCompatActivity() {

    val TAG = "Test"
    var initialEmailText = ""
    var previousActivity = ""
    /**
     * Set in onCreate only when the previous screen was one of the two b4b screens; it changes the
     * instruction text and is forwarded to the login screen.
     */
    var hasComeFromB4BWelcomePage = false

    override fun onCreate(savedInstanceState: Bundle?) {

        // Analytics is initialised before super.onCreate, before any view exists.
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)

        // Get the activity the user has come from
        previousActivity = intent.getStringExtra("PREVIOUS_ACTIVITY") ?: ""
        if (previousActivity == "welcomeb4b" || previousActivity == "b4bCode") {
            hasComeFromB4BWelcomePage = true
        }

        // Get initial email text passed by the previous page
        initialEmailText = intent.getStringExtra("INITIAL_EMAIL_TEXT") ?: ""
        // Must run after initialEmailText is read, because the extra takes priority over the
        // stored card email.
        setInitialEmail()

        if (hasComeFromB4BWelcomePage) {
            inputInstructionSignUp.text = "Enter a login email to activate your Blinq card"
        }

        // Set toolbar buttons
        backButtonSignUp.setOnClickListener {
            goToPreviousPage()
        }

        nextButtonSignUp.setOnClickListener {
            didTapNextButton()
        }

        loginWithExistingAccountInSignupButton.setOnClickListener {
            enterSignInPage()
        }

        // Focus the email input
        loginEmailActoSignup.setFocusableInTouchMode(true)
        loginEmailActoSignup.requestFocus()

    }

    override fun onBackPressed() {
        goToPreviousPage()
    }

    /**
     * The default target is ActoLocationActivity; only the exact strings "welcomeb4b" and
     * "b4bCode" select a b4b screen, so an empty or unknown PREVIOUS_ACTIVITY goes to the location
     * screen.
     */
    private fun goToPreviousPage() {
        var intent = Intent(this, ActoLocationActivity::class.java)
        if (previousActivity == "welcomeb4b") {
            intent = Intent(this, WelcomeB4bActivity::class.java)
        } else if (previousActivity == "b4bCode") {
            intent = Intent(this, B4bCodeSignUpActivity::class.java)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
        finish()
    }

    private fun didTapNextButton() {
        // Trimming stops leading or trailing spaces from failing the pattern check or being sent
        // to Firebase.
        val signInEmail = loginEmailActoSignup.text.toString().trim()
        if (isValidEmail(signInEmail)) {
            checkIfEmailIsNewAndGoNext(signInEmail)
        } else {
            presentInvalidEmailMessage()
        }
    }

    private fun goToNextPage() {
        // Records "signup" for whichever later screen reads verificationPage.
        prefs.verificationPage = "signup"
        val intent = Intent(this, EmailPasswordSignupActivity::class.java)
        intent.putExtra("ENTERED_FROM_SIGNUP_PAGE", true)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    private fun enterSignInPage() {
        val intent = Intent(this, EmailPasswordLoginActivity::class.java)
        // Forwards the current trimmed field text rather than a checked email, so when reached
        // from the link button this may be empty or not a valid address.
        intent.putExtra("INITIAL_EMAIL_TEXT", loginEmailActoSignup.text.toString().trim())
        intent.putExtra("HAS_COME_FROM_B4B", hasComeFromB4BWelcomePage)
        intent.putExtra("PREVIOUS_ACTIVITY", "signup")
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    private fun setInitialEmail() {
        // An empty extra falls back to the first email of the stored actoCard; if no card is
        // stored, the field keeps the layout's own text.
        if (initialEmailText != "") {
            loginEmailActoSignup.setText(initialEmailText)
        } else {
            val card = prefs.actoCard ?: return
            loginEmailActoSignup.setText(card.firstEmailValue)
        }
    }

    private fun checkRequiredFields() {
        val isEmailValid = isValidEmail(loginEmailActoSignup.text.toString().trim())
        // Enables next only for a non-empty text that matches the email pattern.
        nextButtonSignUp.isEnabled = isEmailValid
    }

    private fun checkIfEmailIsNewAndGoNext(signInEmail: String) {

        // The spinner shows and the next button hides until the callback runs, so the button
        // cannot be tapped again while the query is pending.
        displayProgressBar(true)
        FirebaseAuth.getInstance().fetchSignInMethodsForEmail(signInEmail)
            .addOnCompleteListener {
                displayProgressBar(false)

                if (it.isSuccessful) {
                    // The result may be null; that null then passes into signInMethods and is
                    // treated like an empty list, that is, as a new email.
                    val result: SignInMethodQueryResult? = it.result
                    val signInMethods = result?.signInMethods

                    // Set user email from login
                    prefs.loginEmail = signInEmail

                    // Example: a new address returns an empty list, which sets signingInPage to
                    // "signup" and opens password sign-up; an address that already has a password
                    // method returns a one-item list and opens login with the email prefilled.
                    if (signInMethods.isNullOrEmpty()) {
                        // Case 1: Email is new
                        prefs.signingInPage = "signup"
                        goToNextPage()
                    } else {
                        // Case 2: Email is already in use
                        enterSignInPage()
                    }
                } else {
                    // Any failed task ends in the generic error dialog, and the user stays on this
                    // screen.
                    presentUnknownErrorMessage()
                }
            }
    }

    /**
     * Passwordless path: sends a Firebase email link built by getActionCodeSettings, and on
     * success stores the same prefs as the new-email case before moving on.
     */
    private fun sendSignInEmailLink() {
        val signInEmail = loginEmailActoSignup.text.toString().trim()
        if (!isValidEmail(signInEmail)) {
            return
        }

        displayProgressBar(true)
        FirebaseAuth.getInstance().sendSignInLinkToEmail(signInEmail, getActionCodeSettings())
            .addOnCompleteListener { task ->
                displayProgressBar(false)
                if (task.isSuccessful) {
                    // Set user email from login
                    prefs.loginEmail = signInEmail
                    prefs.signingInPage = "signup"
                    goToNextPage()
                } else {
                    presentUnknownErrorMessage()
                }
            }
    }

    private fun getActionCodeSettings(): ActionCodeSettings {
        val signInLinkContinueUrlHost = getString(R.string.signInLinkContinueUrlHost)
        // The continue URL is the configured host string, then "signup/", then a random UUID; no
        // slash is added, so the host string must end with one. The URL is stored in
        // prefs.userSignInLinkSendId before sending.
        val url = "${signInLinkContinueUrlHost}signup/${UUID.randomUUID()}"
        prefs.userSignInLinkSendId = url
        // handleCodeInApp(true) asks for the link to be completed in the app; the Android entry
        // sets installIfNotAvailable to true and gives no minimum version.
        return ActionCodeSettings.newBuilder()
            .setUrl(url)
            .setHandleCodeInApp(true)
            .setIOSBundleId("com.calvomex.Blink")
            .setAndroidPackageName("com.calvomex.blinq", true, null)
            .build()
    }

    private fun isValidEmail(target: CharSequence): Boolean {
        // TextUtils.isEmpty rejects null or empty text, and matches() requires the whole text to
        // fit Patterns.EMAIL_ADDRESS.
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches())
    }

    private fun displayProgressBar(yes: Boolean) {
        // Posting to the UI thread lets the Firebase completion listener call this without regard
        // to which thread it runs on.
        runOnUiThread {
            if (yes) {
                loadingCircleSignUp.visibility = View.VISIBLE
                nextButtonSignUp.hide()
            } else {
                loadingCircleSignUp.visibility = View.GONE
                nextButtonSignUp.show()
            }
        }
    }

    private fun presentUnknownErrorMessage() {
        // The message includes the blinqSupport string resource; the dialog closes by tapping
        // outside it or pressing "Got it".
        val blinqSupport = resources.getString(R.string.blinqSupport)
        val mBuilder = AlertDialog.Builder(this)
        val message = "Unfortunately, an unknown error occurred. Apologies for the inconvenience. Try again later or contact us at $blinqSupport so we can look into this error further."
        mBuilder.setMessage(message)
        mBuilder.setCancelable(true)
        mBuilder.setPositiveButton("Got it"
        ) { dialogInterface, _ ->
            dialogInterface.cancel()
        }
        val mDialog = mBuilder.create()
        mDialog.show()
    }

    private fun presentInvalidEmailMessage() {
        val mBuilder = AlertDialog.Builder(this)
        val message = "The email you've entered is invalid. Enter a valid email and try again."
        mBuilder.setMessage(message)
        mBuilder.setCancelable(true)
        mBuilder.setPositiveButton("Got it"
        ) { dialogInterface, _ ->
            dialogInterface.cancel()
        }
        val mDialog = mBuilder.create()
        mDialog.show()
    }

    private fun presentEmailInUse() {
        val mBuilder = AlertDialog.Builder(this)
        val message = "Unfortunately, that email is already in use. Try signing up with another email or login with that email. If the email belongs to you and you believe there's an error, contact us at support@company.example."
        mBuilder.setMessage(message)
        mBuilder.setCancelable(true)
        mBuilder.setPositiveButton("Got it"
        ) { dialogInterface, _ ->
            dialogInterface.cancel()
        }
        // The negative "Login" button closes the dialog and opens the login screen with the
        // current field text.
        mBuilder.setNegativeButton("Login"
        ) { dialogInterface, _ ->
            dialogInterface.cancel()
            enterSignInPage()
        }

        val mDialog = mBuilder.create()
        mDialog.show()
    }

}
