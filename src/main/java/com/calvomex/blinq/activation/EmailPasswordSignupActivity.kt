/*
 * Lets a user finish signup either by creating a Firebase email/password account or by having an
 * email sign-in link sent. Both paths use the email already stored in prefs.loginEmail rather than
 * one typed on this screen. The next button checks the typed password and calls
 * createUserWithEmailAndPassword; on success it stores the password, a sign-in time and the
 * "signuppassword" page marker in prefs, then opens SigningInActivity. The link button sends a
 * link whose continue URL is also saved in prefs, then opens ActoVerificationActivity. The
 * ENTERED_FROM_SIGNUP_PAGE extra decides whether that button is shown and where back navigation
 * returns.
 */
package com.calvomex.blinq.activation

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View

import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.prefs
import com.calvomex.blinq.R

import kotlinx.android.synthetic.main.activity_email_password_signup.*

import java.util.UUID
import java.util.regex.Pattern

class EmailPasswordSignupActivity : AppCompatActivity() {
    /**
     * Set from the launching intent in onCreate. When true, the link button stays visible and back
     * returns to SignUpActivity; when false, the button is gone and back opens
     * ActoVerificationActivity.
     */
    var hasEnteredFromSignupPage = false
    val TAG = "Test"

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_password_signup)

        // A missing extra reads as false, so a plain launch hides the link button.
        hasEnteredFromSignupPage = intent.getBooleanExtra("ENTERED_FROM_SIGNUP_PAGE", false)
        if (!hasEnteredFromSignupPage) {
            signInLinkButton.visibility = View.GONE
        }

        backButtonPasswordSignUp.setOnClickListener {
            goToPreviousPage()
        }

        nextButtonPasswordSignUp.setOnClickListener {
            didTapNextButton()
        }

        signInLinkButton.setOnClickListener {
            sendSignInEmailLink()
        }

        // Focuses the password field when the screen opens, since the email is not entered here.
        passwordSignupActo.isFocusableInTouchMode = true
        passwordSignupActo.requestFocus()
    }

    override fun onBackPressed() {
        goToPreviousPage()
    }

    /**
     * The SignUpActivity intent is built first but only started when the flag is true. finish()
     * removes this screen, so back from the destination does not land here again.
     */
    private fun goToPreviousPage() {
        val intent = Intent(this, SignUpActivity::class.java)
        if (!hasEnteredFromSignupPage) {
            startActivity(Intent(this, ActoVerificationActivity::class.java))
        } else {
            startActivity(intent)
        }
        overridePendingTransition(
            R.anim.animation_enter,
            R.anim.animation_leave
        )
        finish()
    }

    private fun goToVerifyPage() {
        startActivity(
            Intent(
                this,
                ActoVerificationActivity::class.java
            )
        )
        finish()
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
    }

    private fun didTapNextButton() {
        signUpUser()
    }

    private fun sendSignInEmailLink() {
        // The email comes from prefs, not from a field. A null value becomes the text "null",
        // which fails isValidEmail, so the call returns without any message.
        val email = prefs.loginEmail.toString()
        if (!isValidEmail(email)) {
            return
        }
        // The spinner replaces the next button until the completion callback turns it off again.
        displayProgressBar(true)
        FirebaseAuth.getInstance().sendSignInLinkToEmail(email, getActionCodeSettings())
            .addOnCompleteListener { task ->
                displayProgressBar(false)
                if (task.isSuccessful) {
                    prefs.loginEmail = email
                    // Records which flow sent the link so that the later sign-in step can tell the
                    // flows apart.
                    prefs.setSigningInPage("signup")
                    goToVerifyPage()
                } else {
                    presentUnknownErrorMessage()
                }
            }
    }

    /**
     * The continue URL is the host string resource + "signup/" + a random UUID, so each call gives
     * a new URL. It is stored through setUserSignInLinkSendId before building, and each call
     * overwrites the stored value. handleCodeInApp(true) asks for the link to open in the app, and
     * the Android package is set with install allowed and no minimum version.
     */
    private fun getActionCodeSettings(): ActionCodeSettings {
        val actionCodeSettings = ActionCodeSettings.newBuilder()
        val continueURLString = this.getString(R.string.signInLinkContinueUrlHost) + "signup/" + UUID.randomUUID()
        prefs?.setUserSignInLinkSendId(continueURLString)
        actionCodeSettings.setUrl(continueURLString)
        actionCodeSettings.setHandleCodeInApp(true)
        actionCodeSettings.setIOSBundleId("com.calvomex.Blink")
        actionCodeSettings.setAndroidPackageName("com.calvomex.blinq", true, null)

        return actionCodeSettings.build()
    }


    private fun checkRequiredFields() {

    }

    /**
     * A null or empty input returns false before the pattern is tried.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Passes PREVIOUS_ACTIVITY "emailPassword" and the stored email as INITIAL_EMAIL_TEXT so the
     * login screen can prefill the address.
     */
    private fun didTapLoginInsteadButton() {
        val intent = Intent(this, EmailPasswordLoginActivity::class.java)
        intent.putExtra("PREVIOUS_ACTIVITY", "emailPassword")
        intent.putExtra("INITIAL_EMAIL_TEXT", prefs?.loginEmail)
        startActivity(intent)
        finish()
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
    }

    private fun goToNextPage() {
        val intent = Intent(this, SigningInActivity::class.java)
        startActivity(intent)
        finish()
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
    }

    /**
     * Requires a non-null, non-empty stored email; otherwise it returns with no message. A
     * password that fails isValidPassword shows a dialog and stops before any network call.
     */
    private fun signUpUser() {
        val email = prefs.loginEmail ?: return
        if (email.isEmpty()) { return }
        val password = passwordSignupActo.text.toString()

        if (!isValidPassword(password)) {
            presentInvalidPasswordMessage()
            return
        }


        displayProgressBar(true)

        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener(object : OnCompleteListener<AuthResult?> {
                override fun onComplete(@NonNull task: Task<AuthResult?>) {
                    // Clears the stored sign-in link whatever the outcome, so a pending email link
                    // no longer applies after a password attempt.
                    prefs.setUserSignInLink(null)
                    if (task.isSuccessful) {
                        prefs.setUserPassword(password)
                        prefs.setTimeUserSignInWithPassword()
                        prefs.setSigningInPage("signuppassword")

                        // A successful task with no current user is treated as an unknown error.
                        // By then the password and page marker are already saved in prefs.
                        val user = FirebaseAuth.getInstance().currentUser
                        if (user == null) {
                            displayProgressBar(false)
                            presentUnknownErrorMessage()
                            return
                        }

                        displayProgressBar(false)
                        goToNextPage()
                    } else {
                        displayProgressBar(false)
                        presentUnknownErrorMessage()
                    }
                }
            })
    }

    /**
     * Needs at least 8 characters, with at least one digit, one ASCII letter and one symbol from
     * the listed set, and no other characters. For example, "abc12345" fails because it has no
     * symbol, while "abc1234!" passes.
     */
    private fun isValidPassword(target: CharSequence?): Boolean {
        val minPasswordCharacters = 8
        val regex = "^(?=.*\\d)(?=.*[A-Za-z])(?=.*[" + "!@#\$%^&*()\\-_=+{}|?>.<,:;~`’'\\[\\]/\" " + "])" +
                "[0-9a-zA-Z" + "!@#\$%^&*()\\-_=+{}|?>.<,:;~`’'\\[\\]/\" " + "]{" + minPasswordCharacters + ",}\$"
        val pattern: Pattern = Pattern.compile(regex)
        return !TextUtils.isEmpty(target) && pattern.matcher(target).matches()
    }

    /**
     * Wrapped in runOnUiThread so it can be called safely from task callbacks.
     */
    private fun displayProgressBar(yes: Boolean) {
        runOnUiThread {
            if (yes) {
                loadingCirclePasswordSignUp.visibility = View.VISIBLE
                nextButtonPasswordSignUp.hide()
            } else {
                loadingCirclePasswordSignUp.visibility = View.GONE
                nextButtonPasswordSignUp.show()
            }
        }
    }

    /**
     * Cancelable dialog with one dismiss button; the support address is read from a string
     * resource.
     */
    private fun presentUnknownErrorMessage() {
        val blinqSupportEmail = this.resources.getString(R.string.blinqSupport)
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Unfortunately, an unknown error occurred. Apologies for the inconvenience. Try again later or contact us at " + blinqSupportEmail + " so we can look into this error further.")
        builder.setCancelable(true)

        builder.setNegativeButton(
            "Got it"
        ) { dialog, _ -> dialog.cancel() }

        val alert11 = builder.create()
        alert11.show()
    }

    private fun presentInvalidPasswordMessage() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Invalid password. Try again!")
        builder.setCancelable(true)

        builder.setNegativeButton(
            "Got it"
        ) { dialog, _ -> dialog.cancel() }

        val alert11 = builder.create()
        alert11.show()
    }

    /**
     * "Log in" hands off to the email/password login screen through didTapLoginInsteadButton
     * before the dialog closes, and "Got it" only closes it.
     */
    private fun presentEmailAlreadyInUse() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Email already in use! Try another email or log in using that email address")
        builder.setCancelable(true)

        builder.setPositiveButton(
            "Log in"
        ) { dialog, _ ->
            didTapLoginInsteadButton()
            dialog.cancel()
        }

        builder.setNegativeButton(
            "Got it"
        ) { dialog, _ -> dialog.cancel() }

        val alert11 = builder.create()
        alert11.show()
    }
}
