/*
 * Shows the waiting screen after a sign-in email has been sent, and takes all of its input from
 * the launching intent. The EXPIRED_LINK_TAPPED flag decides whether the resend fragment replaces
 * the content. The signInLinkState extra selects the description text, the value stored in
 * prefs.signingInPage and the target of back navigation. Only changeEmailReauth and
 * changeEmailComplete get special handling; any other value, or no value, takes the default path.
 * A resend builds new ActionCodeSettings with a one-off URL and saves that URL to prefs before
 * Firebase sends the link.
 */
package com.calvomex.blinq.screen.authenticationFlow

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.calvomex.blinq.R
import com.calvomex.blinq.prefs
import com.calvomex.blinq.databinding.ActivityActoVerificationBinding
import com.calvomex.blinq.screen.activationflow.WelcomeActivity
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.utilities.presentUnknownErrorMessage

import dagger.hilt.android.AndroidEntryPoint

import java.util.UUID

/**
 * on this page, users wait for the sign-in email
 */
@AndroidEntryPoint
class ActoVerificationActivity : Hilt_ActoVerificationActivity() {

    /**
     * Created on first access in onCreate with no locking, so it expects all access to come from
     * one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityActoVerificationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // A missing extra reads as false, so a normal launch shows the default view.
        val isExpiredLinkTapped = intent.getBooleanExtra("EXPIRED_LINK_TAPPED", false)

        if (isExpiredLinkTapped) {
            displaySignInWithLinkView() // if sign in link expires, display resend view on load
        } else {
            startTimerToRevealLoginWithPasswordButton() // if sign in link not expired, display
        }

        setUpTitleText()
        // Only the two change-email states overwrite prefs.signingInPage; any other value keeps
        // the value stored earlier.
        checkSignInState()

        // Back button clicked on this page
        binding.backButtonActoVerification.setOnClickListener {
            goToPreviousPage()
        }

        binding.loginWithPasswordButton.setOnClickListener {
            goToLoginPasswordPage()
        }
    }

    private fun checkSignInState() {
        val signInLinkState = intent.getStringExtra("signInLinkState")
        if (signInLinkState == "changeEmailReauth") {
            prefs.signingInPage = "changeEmailReauth"
        } else if (signInLinkState == "changeEmailComplete") {
            prefs.signingInPage = "changeEmailComplete"
        }
    }

    private fun setUpTitleText() {
        val state = intent.getStringExtra("signInLinkState")

        // Any state other than the two change-email values, including a missing extra, gets the
        // default text.
        val text = when (state) {
            "changeEmailReauth" -> {
                "First, you'll need to sign in again. Tap the link in the email we just sent you to verify."
            }
            "changeEmailComplete" -> {
                "Now, sign in to verify your updated email address. Tap the link in the email we just sent you to verify."
            }
            else -> {
                "Your verification email should arrive in the next 10 seconds! On your Android device, tap the link in the email to verify."
            }
        }
        binding.initialDescriptionActoVerification.text = text
    }

    private fun displaySignInWithLinkView() {
        // The inner content is hidden so that only the fragment placed in rlOuterContent stays
        // visible; commit() applies the replacement asynchronously.
        binding.rlInnerContent.visibility = View.GONE
        supportFragmentManager.beginTransaction()
            .replace(R.id.rlOuterContent, SignInWithLinkFragment.newInstance(
                linkState = SignInWithLinkFragment.SignInLinkState.Expired)
            )
            .commit()
    }

    /**
     * onBackPressed either navigates backwards in stack or
     * if current activity is root, navigate to welcome. Then kill current activity
     */
    private fun goToPreviousPage() {
        // Reauth returns straight to the caller and complete goes to ScreenSlideActivity. The
        // default path starts WelcomeActivity first only when this activity is the task root, so
        // going back from a root lands on the welcome screen.
        val signInLinkState = intent.getStringExtra("signInLinkState")
        if (signInLinkState == "changeEmailReauth") {
            this.finish()
        } else if (signInLinkState == "changeEmailComplete") {
            val intent = Intent(this, ScreenSlideActivity::class.java)
            startActivity(intent)
            this.finish()
        } else {
            if (isTaskRoot) {
                val intent = Intent(this, WelcomeActivity::class.java)
                startActivity(intent)

            }
            this.finish()
        }
    }

    private fun startTimerToRevealLoginWithPasswordButton() {
        showLoginWithPasswordButton()
    }

    private fun showLoginWithPasswordButton() {
        runOnUiThread {
            binding.tvSignInWithLinkBody.visibility = View.VISIBLE
            binding.loginWithPasswordButton.visibility = View.VISIBLE
        }
    }

    private fun goToLoginPasswordPage() {
        // Uses the system back handling rather than goToPreviousPage, so the signInLinkState
        // branches are not applied here.
        onBackPressed()
    }

    private fun resendVerificationEmail() {
        // With no stored email there is nothing to send, so only the generic error message is
        // shown.
        val email = prefs?.loginEmail

        if (!email.isNullOrEmpty()) {
            // The spinner stays visible until the completion listener hides it, whether the send
            // succeeds or fails.
            displayProgressBar(true)

            FirebaseAuth.getInstance()
                .sendSignInLinkToEmail(email, getActionCodeSettings())
                .addOnCompleteListener {
                    displayProgressBar(false)

                    if (it.isSuccessful) {
                        presentResentEmailMessage()
                    } else {
                        presentUnknownErrorMessage(this)
                    }
                }
        } else {
            presentUnknownErrorMessage(this)
        }
    }

    private fun getActionCodeSettings(): ActionCodeSettings {
        // The URL is the host resource followed by signup/ and a random UUID, so each resend gets
        // a different URL.
        val continueUrl =
            getString(R.string.signInLinkContinueUrlHost) + "signup/"
        val url = continueUrl + UUID.randomUUID()

        // Saved before the link is sent, so the stored value matches the most recently requested
        // link even when the send fails.
        prefs.userSignInLinkSendId = url

        return ActionCodeSettings.newBuilder()
            .setUrl(url)
            .setHandleCodeInApp(true)
            .setIOSBundleId("com.calvomex.Blink")
            .setAndroidPackageName("com.calvomex.blinq", true, null)
            .build()
    }

    private fun presentResentEmailMessage() {
        // If prefs or loginEmail is null, no message is shown.
        prefs?.loginEmail?.let {
            val text =
                "We've just sent you another email to $it. Open it on your Android device and tap the Sign In link."
            Toast.makeText(this, text, Toast.LENGTH_LONG).show()
        }
    }

    private fun displayProgressBar(yes: Boolean) {
        // runOnUiThread runs the block at once when called on the main thread and posts it
        // otherwise, so callers on any thread can use this method.
        runOnUiThread {
            if (yes) {
                binding.loadingCircleActoVerification.visibility = View.VISIBLE
            } else {
                binding.loadingCircleActoVerification.visibility = View.GONE
            }
        }
    }
}
