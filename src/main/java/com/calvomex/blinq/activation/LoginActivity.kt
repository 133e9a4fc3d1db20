/*
 * Login screen that either sends an email sign-in link to the typed address or passes that address
 * on to the password login screen. onCreate reads the PREVIOUS_ACTIVITY and INITIAL_EMAIL_TEXT
 * extras, prefills the email field and wires up the buttons. On success, the next button stores
 * the trimmed email and the page marker in prefs and opens ActoVerificationActivity with
 * PREVIOUS_ACTIVITY "login". Back returns to SignUpActivity when the previous screen was "signup",
 * and to WelcomeActivity otherwise.
 */
package com.calvomex.blinq.activation

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.prefs
import com.calvomex.blinq.R

import kotlinx.android.synthetic.main.activity_login.*

import java.util.UUID

class LoginActivity : AppCompatActivity() {
    /**
     * Used both as a path segment in the continue URL and as the page marker saved in prefs, so
     * the two always match.
     */
    private val signingInPage = "loginindiv"
    /**
     * An empty value means back goes to WelcomeActivity.
     */
    var previousActivity = ""
    /**
     * An empty value makes setInitialEmail fall back to the stored card.
     */
    var initialEmailText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val previousActivityPassed = intent.getStringExtra("PREVIOUS_ACTIVITY")
        if (previousActivityPassed != null) {
            previousActivity = previousActivityPassed
        }

        val initialEmailTextPassed = intent.getStringExtra("INITIAL_EMAIL_TEXT")
        if (initialEmailTextPassed != null) {
            initialEmailText = initialEmailTextPassed
        }

        // Must run after the extras are read, because it checks initialEmailText.
        setInitialEmail()

        backButtonLogin.setOnClickListener {
            goToPreviousPage()
        }

        nextButtonLogin.setOnClickListener {
            didTapNextButton()
        }

        loginWithPasswordInLoginButton.setOnClickListener {
            didTapLoginWithPasswordButton()
        }

        loginEmailActo.isFocusableInTouchMode = true
        loginEmailActo.requestFocus()
    }

    override fun onBackPressed() {
        goToPreviousPage()
    }

    private fun goToPreviousPage() {
        val intent = Intent(this, WelcomeActivity::class.java)
        if (previousActivity == "signup") {
            startActivity(Intent(this, SignUpActivity::class.java))
        } else {
            startActivity(intent)
        }
        overridePendingTransition(
            R.anim.animation_enter,
            R.anim.animation_leave
        )
        finish()
    }

    private fun goToNextPage() {
        val intent = Intent(this, ActoVerificationActivity::class.java)
        intent.putExtra("PREVIOUS_ACTIVITY", "login")
        startActivity(intent)
        finish()
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
    }

    private fun didTapNextButton() {
        val email = loginEmailActo.text.toString()
        if (isValidEmail(email.trim())) {
            sendSignInEmailLink()
        } else {
            Toast.makeText(this, "The email you've entered is invalid. Enter a valid email and try again", Toast.LENGTH_LONG).show()
        }
    }

    private fun didTapLoginWithPasswordButton() {
        val intent = Intent(this, EmailPasswordLoginActivity::class.java)
        intent.putExtra("PREVIOUS_ACTIVITY", "login")
        val emailInput = loginEmailActo.text.toString()
        // The trimmed text is passed without validation, even when it is empty.
        intent.putExtra("INITIAL_EMAIL_TEXT", emailInput.trim())
        startActivity(intent)
        finish()
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
    }

    private fun sendSignInEmailLink() {
        val email = loginEmailActo.text.toString().trim()
        if (!isValidEmail(email)) {
            return
        }
        displayProgressBar(true)
        // The spinner replaces the next button until the completion callback runs.
        FirebaseAuth.getInstance().sendSignInLinkToEmail(email, getActionCodeSettings())
            .addOnCompleteListener {
                displayProgressBar(false)
                if (it.isSuccessful) {
                    prefs.loginEmail = email
                    prefs.setSigningInPage(signingInPage)
                    goToNextPage()
                } else {
                    presentUnknownErrorMessage()
                }
            }
    }

    private fun getActionCodeSettings(): ActionCodeSettings {
        val actionCodeSettings = ActionCodeSettings.newBuilder()
        // For example, the host + "loginindiv/" + a UUID. It is saved in prefs before the request
        // is sent.
        val continueURLString = this.getString(R.string.signInLinkContinueUrlHost) + signingInPage + "/" + UUID.randomUUID()
        prefs?.setUserSignInLinkSendId(continueURLString)
        actionCodeSettings.setUrl(continueURLString)
        actionCodeSettings.setHandleCodeInApp(true)
        actionCodeSettings.setIOSBundleId("com.calvomex.Blink")
        actionCodeSettings.setAndroidPackageName("com.calvomex.blinq", true, null)

        return actionCodeSettings.build()
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    private fun displayProgressBar(yes: Boolean) {
        runOnUiThread {
            if (yes) {
                loadingCircleLogin.visibility = View.VISIBLE
                nextButtonLogin.hide()
            } else {
                loadingCircleLogin.visibility = View.GONE
                nextButtonLogin.show()
            }
        }
    }

    /**
     * Prefills from the INITIAL_EMAIL_TEXT extra first, then from the stored card's first email.
     * With neither available, the field is left unchanged.
     */
    private fun setInitialEmail() {
        if (initialEmailText != "") {
            loginEmailActo.setText(initialEmailText)
        } else {
            val card = prefs.actoCard ?: return
            loginEmailActo.setText(card.firstEmailValue)
        }
    }

    /**
     * Shows a long toast rather than a dialog; the support address comes from a string resource.
     */
    private fun presentUnknownErrorMessage() {
        val blinqSupportEmail = this.resources.getString(R.string.blinqSupport)
        Toast.makeText(this, "Unfortunately, an unknown error occurred. Apologies for the inconvenience. Try again later or contact us at " + blinqSupportEmail + " so we can look into this error further.", Toast.LENGTH_LONG).show()
    }


}
