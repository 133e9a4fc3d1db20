/*
 * Shows the screen a user lands on after asking for an email sign-in link, and routes them back to
 * the email signup or login screen. The route depends on the PREVIOUS_ACTIVITY extra and on the
 * verificationPageType stored in Prefs. When started with EXPIRED_LINK_TAPPED set, it first shows
 * an alert about the stale link. It can also resend a Firebase email sign-in link whose continue
 * URL ends in a fresh random UUID, saves that URL to Prefs, and reports the outcome in a toast
 * while a spinner is shown.
 */
package com.calvomex.blinq.activation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.models.Prefs
import kotlinx.android.synthetic.main.activity_acto_verification.*

import java.util.UUID

class ActoVerificationActivity : AppCompatActivity() {
    /**
     * Created in onCreate and nullable, so every read goes through ?. and quietly yields null if
     * onCreate has not run.
     */
    var prefs: Prefs? = null
    /**
     * Only the exact value "login" changes back navigation; any other value, including the empty
     * default, leads to the signup screen.
     */
    var previousActivity: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acto_verification)

        prefs = Prefs(this)

        val previousActivityVal = intent?.getStringExtra("PREVIOUS_ACTIVITY")
        if (previousActivityVal != null) { previousActivity = previousActivityVal }

        // A missing intent and a missing extra both resolve to false.
        val expiredLinkTapped = intent?.getBooleanExtra("EXPIRED_LINK_TAPPED", false) ?: false
        if (expiredLinkTapped) {
            presentWrongLinkTappedMessage()
            showLoginWithPasswordButton()
        } else {
            // Reveals the password-login option immediately through showLoginWithPasswordButton,
            // as the expired-link branch does, but without the alert.
            startTimerToRevealLoginWithPasswordButton()
        }

        backButtonActoVerification.setOnClickListener {
            goToPreviousPage()
        }
        loginWithPasswordButton.setOnClickListener { goToLoginPasswordPage() }
    }

    /**
     * The hardware back key uses the same explicit routing as the on-screen button instead of
     * popping the back stack.
     */
    override fun onBackPressed() {
        goToPreviousPage()
    }

    private fun goToPreviousPage() {
        // Signup is the default target, so a previousActivity of "b4bCode" or "" lands there.
        var intent = Intent(this, EmailPasswordSignupActivity::class.java)
        if (previousActivity == "login") {
            intent = Intent(this, EmailPasswordLoginActivity::class.java)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
        finish()
    }

    private fun presentWrongLinkTappedMessage() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Whoops! Looked like you've tapped an expired sign in link! Go back to your " +
                "emails and tap the sign in link in the most recent email we sent you to continue.")
        builder.setCancelable(true)
        builder.setPositiveButton(
                "Got it"
        ) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    private fun startTimerToRevealLoginWithPasswordButton() {
        showLoginWithPasswordButton()
    }

    private fun showLoginWithPasswordButton() {
        // Posting to the UI thread lets this be called from any thread.
        runOnUiThread {
            noReceivedMailLabel.visibility = View.VISIBLE
            loginWithPasswordButton.visibility = View.VISIBLE
        }
    }

    private fun goToLoginPasswordPage() {
        // Only the exact string "signup" selects the signup screen; null prefs or any other value
        // falls through to login, which uses different animations.
        if (prefs?.verificationPageType == "signup") {
            startActivity(Intent(this, EmailPasswordSignupActivity::class.java))
            finish()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        } else {
            startActivity(Intent(this, EmailPasswordLoginActivity::class.java))
            overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
            finish()
        }
    }

    private fun resendVerificationEmail() {
        val email = prefs?.loginEmail
        // A null or empty stored email shows the generic error without calling Firebase.
        if (email != null && email.isNotEmpty()) {
            // Display progress bar
            displayProgressBar(true)
            // Send verification email
            val auth = FirebaseAuth.getInstance()
            // The spinner stays visible until the completion callback hides it, whether the send
            // succeeds or fails.
            auth.sendSignInLinkToEmail(email, getActionCodeSettings())
                    .addOnCompleteListener { task ->
                        // Stop displaying progress bar(s)
                        displayProgressBar(false)
                        if (task.isSuccessful) {
                            presentResentEmailMessage()
                        } else {
                            presentUnknownErrorMessage()
                        }
                    }
        } else {
            presentUnknownErrorMessage()
        }
    }

    private fun getActionCodeSettings(): ActionCodeSettings {
        // Get ActionCodeSettings (url, redirects, etc) for sign in link email
        var signInLinkContinueUrl = getString(R.string.signInLinkContinueUrlHost) +
                "signup/" +
                UUID.randomUUID().toString()
        // Saved before the link is sent, so Prefs always holds the URL of the most recently
        // requested link, even if sending fails.
        prefs?.userSignInLinkSendId = signInLinkContinueUrl
        // In-app handling is required for email-link sign-in; the Android arguments ask for the
        // app to be installed if absent and set no minimum version.
        return ActionCodeSettings.newBuilder()
                .setUrl(signInLinkContinueUrl)
                .setHandleCodeInApp(true)
                .setIOSBundleId("com.calvomex.Blink")
                .setAndroidPackageName(
                        "com.calvomex.blinq",
                        true,
                        null
                )
                .build()
    }

    private fun presentUnknownErrorMessage() {
        val blinqSupport = App.appResources.getString(R.string.blinqSupport)
        val text = "Unfortunately, an unknown error occurred. Apologies for the inconvenience. Try again" +
                " later or contact us at " +
                blinqSupport +
                " so we can look into this error further."
        val duration = Toast.LENGTH_LONG
        val toast = Toast.makeText(this, text, duration)
        toast.show()
    }

    private fun presentResentEmailMessage() {
        val email = prefs?.loginEmail
        // With no stored email the confirmation toast is skipped silently.
        if (email == null) { return }
        val text = "We've just sent you another email to " +
                email +
                ". Open it on your Android device and tap the Sign In link."
        val duration = Toast.LENGTH_LONG
        val toast = Toast.makeText(this, text, duration)
        toast.show()
    }

    /**
     * True shows the spinner; false uses GONE so it takes no layout space.
     */
    private fun displayProgressBar(boolean: Boolean) {
        runOnUiThread {
            if (boolean) {
                loadingCircleActoVerification.visibility = View.VISIBLE
            } else {
                loadingCircleActoVerification.visibility = View.GONE
            }
        }
    }
}
