/*
 * Signs a user in by email and password, sends an email sign-in link, or sends a password reset
 * email, all through FirebaseAuth. onCreate reads intent extras to prefill the email field and to
 * remember which screen to return to. Each button handler checks the trimmed email before making
 * any Firebase call. Every call except the reset email is wrapped in displayProgressBar, and its
 * completion listener writes to prefs before moving on to the signing-in or verification screen.
 * The page key stored in prefs.signingInPage records which path was taken.
 */
package com.calvomex.blinq.activation

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.calvomex.blinq.R
import com.calvomex.blinq.models.ProgressBar
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.presentErrorMessage
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentUnknownErrorMessage
import java.util.UUID

class EmailPasswordLoginActivity : AppCompatActivity() {
    val TAG = "Test"

    /**
     * Key read by goToPreviousPage; it stays "welcome" when the intent has no PREVIOUS_ACTIVITY
     * extra.
     */
    var previousActivity = "welcome"
    /**
     * Empty means no email was passed in, and setInitialEmail then falls back to the stored card.
     */
    var initialEmailText = ""

    /**
     * loginLinkPage is stored in prefs.signingInPage and built into the continue URL when a link
     * is sent; loginPasswordPage is stored instead after a password sign-in.
     */
    private val loginLinkPage = "loginindiv"
    private val loginPasswordPage = "loginpassword"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_email_password_login)

        val hasComeFromB4B = intent.getBooleanExtra("HAS_COME_FROM_B4B", false)
        // This local value shadows the property, and only a non-null extra overwrites the
        // property, so a missing extra leaves it empty.
        val initialEmailText = intent.getStringExtra("INITIAL_EMAIL_TEXT")
        if (initialEmailText != null) this.initialEmailText = initialEmailText

        // Must run after the copy above, because setInitialEmail reads the property rather than
        // the extra.
        setInitialEmail()

        // Tests the property, so the instruction text changes only when an email was actually
        // passed in.
        if (hasComeFromB4B && this.initialEmailText != "") {
            findViewById<TextView>(R.id.inputInstructionPasswordLogin).text = "Now enter your password"
        }

        val previousActivity = intent.getStringExtra("PREVIOUS_ACTIVITY")
        if (previousActivity != null) this.previousActivity = previousActivity

        findViewById<ImageButton>(R.id.backButtonPasswordLogin).setOnClickListener { goToPreviousPage() }
        findViewById<FloatingActionButton>(R.id.nextButtonPasswordLogin).setOnClickListener { didTapNextButton() }
        findViewById<Button>(R.id.sendSignInLinkButton).setOnClickListener { sendSignInEmailLink() }
        findViewById<Button>(R.id.forgotPasswordButton).setOnClickListener { didTapForgotPasswordButton() }

        findViewById<EditText>(R.id.emailInEmailPasswordLogin).isFocusableInTouchMode = true
        findViewById<EditText>(R.id.emailInEmailPasswordLogin).requestFocus()
    }


    /**
     * Routes the system back action through the same navigation as the on-screen back button
     * instead of the default pop.
     */
    override fun onBackPressed() {
        goToPreviousPage()
    }


    private fun goToPreviousPage() {
        var intent: Intent

        // Any key not listed, such as "login", opens the welcome screen, the same as "welcome".
        when (previousActivity) {
            "verification" -> intent = Intent(this, ActoVerificationActivity::class.java)
            "signup" -> intent = Intent(this, SignUpActivity::class.java)
            "emailPassword" -> intent = Intent(this, EmailPasswordSignupActivity::class.java)
            "welcome" -> intent = Intent(this, WelcomeActivity::class.java)
            else -> intent = Intent(this, WelcomeActivity::class.java)
        }

        startActivity(intent)
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
        // Finishing removes this screen, so returning to it means starting it again.
        finish()
    }


    private fun didTapNextButton() {
        hapticFeedbackDefault(this)

        // The email is trimmed but the password is not, so leading or trailing spaces count as
        // part of the password.
        val signInEmail = findViewById<EditText>(R.id.emailInEmailPasswordLogin).text.toString().trim()
        val signInPassword = findViewById<EditText>(R.id.passwordLogin).text.toString()

        // The email is checked first, so when both fields are wrong only the invalid-email alert
        // appears.
        if (!isValidEmail(signInEmail)) {
            presentInvalidEmailEntered()
            return
        }
        if (signInPassword.isEmpty()) {
            presentErrorMessage(this, null, "You haven't entered a password yet. Enter one and try again.")
            return
        } else {
            logIn(signInEmail, signInPassword)
            return
        }
    }


    private fun goToNextPage() {
        // Sets the page key before SigningInActivity starts, so that screen can read which path
        // was used.
        prefs.signingInPage = loginPasswordPage
        ProgressBar.acto.setLoginActoStage()
        val intent = Intent(this, SigningInActivity::class.java)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }


    private fun goToVerifyPage() {
        val intent = Intent(this, ActoVerificationActivity::class.java)
        // Tags the verification screen with "login" as its previous screen.
        intent.putExtra("PREVIOUS_ACTIVITY", "login")
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }


    /**
     * The reset email goes out only after the user taps "Yes" in the dialog; "Not now" or
     * cancelling sends nothing.
     */
    private fun didTapForgotPasswordButton() {
        val enteredEmail = findViewById<EditText>(R.id.emailInEmailPasswordLogin).text.toString().trim()

        if (isValidEmail(enteredEmail)) {
            val builder = AlertDialog.Builder(this)
            builder.run {
                setMessage("We'll send you an email to $enteredEmail with instructions on how to reset your password. Is this email correct?")
                setCancelable(true)
                setPositiveButton("Yes") { dialog, _ ->
                    sendPasswordResetEmail(enteredEmail)
                    dialog.cancel()
                }
                setNegativeButton("Not now") { dialog, _ ->
                    dialog.cancel()
                }
            }
            val dialog = builder.create()
            dialog.show()
        } else {
            presentInvalidEmailEntered()
        }
    }


    /**
     * An email from the intent takes precedence over the stored card; with neither, the field
     * keeps its layout text.
     */
    private fun setInitialEmail() {
        if (initialEmailText != "") {
            findViewById<EditText>(R.id.emailInEmailPasswordLogin).setText(initialEmailText)
        } else {
            val card = prefs.actoCard ?: return
            findViewById<EditText>(R.id.emailInEmailPasswordLogin).setText(card.firstEmailValue)
        }
    }


    private fun logIn(signInEmail: String, signInPassword: String) {
        // The spinner is shown before the request and hidden first in the listener, whatever the
        // outcome.
        displayProgressBar(true)

        val auth = FirebaseAuth.getInstance()
        auth.signInWithEmailAndPassword(signInEmail, signInPassword)
            .addOnCompleteListener { task ->
                displayProgressBar(false)
                // Clears any stored sign-in link on every completion, whether it succeeded or
                // failed.
                prefs.userSignInLink = null

                if (task.isSuccessful) {
                    // On success, the time, email and password are written to prefs before
                    // navigation, so the next screen can read them.
                    prefs.setTimeUserSignInWithPassword()
                    prefs.loginEmail = signInEmail
                    prefs.userPassword = signInPassword
                    goToNextPage()
                } else {
                    val exception = task.getException()
                    handleSignInError(exception)
                }
            }
    }


    /**
     * Maps the exception to an alert. For example, a wrong password raises
     * FirebaseAuthInvalidCredentialsException and shows the password message; ERROR_USER_DISABLED
     * shows the support address from resources; other invalid-user codes show Firebase's own
     * localized text; a null or unrecognised exception shows the generic error.
     */
    private fun handleSignInError(exception: Exception?) {
        val blinqSupport = getResources().getString(R.string.blinqSupport)

        when (exception) {
            null -> {
                presentUnknownErrorMessage(this)
            }
            else -> {
                val errorDescription = exception.localizedMessage

                if (exception is FirebaseAuthInvalidCredentialsException) {
                    presentErrorMessage(this, null, "The password you entered was incorrect or you've recently signed in with an email link, which reset your password. Try another password or tap 'Forgot my password' to reset your password.")
                } else if ((exception is FirebaseAuthInvalidUserException) && (errorDescription != null)) {
                    val firebaseErrorCode = exception.getErrorCode()

                    if (firebaseErrorCode == "ERROR_USER_NOT_FOUND") {
                        presentErrorMessage(this, null, "This account doesn't exist. Looks like no account exists with this email address. Try creating an account instead by going back to the start and tapping 'Get Started'!")
                    } else if (firebaseErrorCode == "ERROR_USER_DISABLED") {
                        presentErrorMessage(this, null, "This account has been disabled. Contact us at $blinqSupport to resolve this issue.")
                    } else {
                        presentErrorMessage(this, null, errorDescription)
                    }
                } else {
                    presentUnknownErrorMessage(this)
                }
            }
        }
    }


    private fun sendSignInEmailLink() {
        val signInEmail = findViewById<EditText>(R.id.emailInEmailPasswordLogin).text.toString().trim()

        // Uses the same validation as password login; nothing is sent and the spinner never shows
        // if the email fails.
        if (!isValidEmail(signInEmail)) {
            presentInvalidEmailEntered()
            return
        }

        displayProgressBar(true)

        val mAuth = FirebaseAuth.getInstance()
        // getActionCodeSettings runs before the send, so a new id is written to prefs even when
        // the send fails.
        mAuth.sendSignInLinkToEmail(signInEmail, getActionCodeSettings()).addOnCompleteListener { task ->
            displayProgressBar(false)

            if (task.isSuccessful) {
                // The email and link page key are stored only after Firebase accepts the request.
                prefs.loginEmail = signInEmail
                prefs.signingInPage = loginLinkPage
                goToVerifyPage()
            } else {
                presentUnknownErrorMessage(this)
            }
        }
    }


    /**
     * Builds a continue URL that is unique to each request: the host string, then "loginindiv/",
     * then a random UUID. Every call stores a fresh URL in prefs.userSignInLinkSendId, replacing
     * the previous one.
     */
    private fun getActionCodeSettings(): ActionCodeSettings {
        val sendUrl = getString(R.string.signInLinkContinueUrlHost)
        val uniqueUrl = sendUrl + loginLinkPage + "/" + UUID.randomUUID()
        prefs.userSignInLinkSendId = uniqueUrl

        val actionCodeSettings = ActionCodeSettings.newBuilder()
            .setUrl(uniqueUrl)
            .setHandleCodeInApp(true)
            .setIOSBundleId("com.calvomex.Blink")
            .setAndroidPackageName(
                    "com.calvomex.blinq",
                    true, /* installIfNotAvailable */
                    null    /* minimumVersion */
            ).build()

        return actionCodeSettings
    }


    private fun isValidEmail(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }


    private fun displayProgressBar(yes: Boolean) {
        // Posts to the UI thread so Firebase completion listeners can call it as well as click
        // handlers.
        this.runOnUiThread {
            if (yes) {
                findViewById<View>(R.id.loadingCirclePasswordLogin).setVisibility(View.VISIBLE)
                // Hiding the next button and disabling the other two blocks a second request while
                // one is in flight.
                findViewById<FloatingActionButton>(R.id.nextButtonPasswordLogin).hide()
            } else {
                findViewById<View>(R.id.loadingCirclePasswordLogin).setVisibility(View.GONE)
                findViewById<FloatingActionButton>(R.id.nextButtonPasswordLogin).show()
            }
            findViewById<Button>(R.id.sendSignInLinkButton).isEnabled = !yes
            findViewById<Button>(R.id.forgotPasswordButton).isEnabled = !yes
        }
    }


    private fun presentSuccessSendingPasswordResetEmail() {
        // The support address comes from a string resource so the alert text and handleSignInError
        // show the same contact.
        val blinqSupport = getResources().getString(R.string.blinqSupport)
        presentGotItAlert(this, "We've just sent you an email! Follow the instructions to reset your password. If you didn't receive an email, contact us at $blinqSupport so we can help you out.")
    }


    private fun presentErrorSendingPasswordResetEmail() {
        val blinqSupport = getResources().getString(R.string.blinqSupport)
        presentGotItAlert(this, "Unfortunately, the password reset email could not be sent. Apologies for the inconvenience. Try again later or contact us at $blinqSupport so we can look into this error further.")
    }


    private fun presentInvalidEmailEntered() {
        presentGotItAlert(this, "The email you've entered is invalid. Enter a valid email and try again.")
    }


    /**
     * No spinner is shown for this request; the result is always reported through a got-it alert,
     * success or failure.
     */
    private fun sendPasswordResetEmail(email: String) {
        val auth = FirebaseAuth.getInstance()
        auth.sendPasswordResetEmail(email).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                presentSuccessSendingPasswordResetEmail()
            } else {
                presentErrorSendingPasswordResetEmail()
            }
        }
    }

}
