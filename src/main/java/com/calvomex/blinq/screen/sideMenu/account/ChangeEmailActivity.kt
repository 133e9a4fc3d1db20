/*
 * Starts an email change for the signed-in user. changeEmail trims and checks the new address,
 * stores it in prefs, and asks for a sign-in link to be sent to the current address. If the link
 * is sent, ActoVerificationActivity opens with the changeEmailReauth state and this screen closes;
 * otherwise a generic error is shown. The progress bar is visible only while the request runs.
 */
package com.calvomex.blinq.screen.sideMenu.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.SignInLinkUrlState
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.sendSignInLinkToEmail
import com.calvomex.blinq.databinding.ActivityChangeEmailBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.screen.authenticationFlow.ActoVerificationActivity
import com.calvomex.blinq.utilities.isValidEmail
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentUnknownErrorMessage

/**
 * Changes the login email: the new address is kept, the user (still signed in) opens a link sent to
 * the current one, and the sign-in flow it starts ("changeEmailReauth") makes the change.
 */
class ChangeEmailActivity : AppCompatActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ChangeEmailBindingFactory(this).invoke() as ActivityChangeEmailBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.progressBarChangeEmail.visibility = View.GONE
        binding.backButtonAccount.setOnClickListener { finish() }
        binding.btnChangeEmail.setOnClickListener { changeEmail() }
    }

    private fun changeEmail() {
        val newEmail = binding.etEmail.text.toString().trim()
        val currentEmail = authUser.email
        if (!newEmail.isValidEmail() || currentEmail == null) {
            presentGotItAlert("That email doesn't look right", "Check the address and try again.")
            return
        }
        binding.progressBarChangeEmail.visibility = View.VISIBLE
        // The address is saved before the request, so it is already in prefs when verification
        // runs. A failed send leaves it in place.
        prefs.setNewUserEmailViaChange(newEmail)
        sendSignInLinkToEmail(currentEmail, SignInLinkUrlState.ChangeEmailReAuth) { isSent ->
            binding.progressBarChangeEmail.visibility = View.GONE
            if (isSent) {
                startActivity(Intent(this, ActoVerificationActivity::class.java).putExtra("signInLinkState", "changeEmailReauth"))
                // Finishing removes this form, so pressing back from verification does not return
                // to it.
                finish()
            } else {
                presentUnknownErrorMessage()
            }
        }
    }
}
