/*
 * Takes a code the user typed and asks the shared ClaimCardHandler2 handler to claim the matching
 * card. While the request runs, a spinner replaces the next button. The callback restores the
 * button, gives failure or success haptic feedback, and shows either the handler's error title and
 * message or a success message. Both the on-screen and the system back finish the activity, and a
 * separate button opens B4bLandingActivity.
 */
package com.calvomex.blinq

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.calvomex.blinq.utilities.ClaimCardHandler2
import com.calvomex.blinq.utilities.hapticFeedbackFailure
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentGotItAlertWithFinish

class SetupB4bCardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup_b4b_card)

        findViewById<ImageButton>(R.id.backButtonSetupB4b).setOnClickListener {
            goToPreviousPage()
        }

        findViewById<FloatingActionButton>(R.id.nextButtonSetupB4b).setOnClickListener {
            didTapNextButton()
        }

        findViewById<Button>(R.id.toB4bLandingButton).setOnClickListener {
            didTapToB4bLandingPage()
        }
    }

    override fun onBackPressed() {
        goToPreviousPage()
    }

    private fun goToPreviousPage() {
        finish()
    }

    private fun didTapToB4bLandingPage() {
        startActivity(Intent(this, B4bLandingActivity::class.java))
    }

    private fun didTapNextButton() {
        // Trimmed, so a code made only of spaces counts as empty and takes the alert branch.
        val cardIdCode = findViewById<TextInputEditText>(R.id.cardIdCode)
            .text.toString().trim()

        if (cardIdCode != "") {
            getCardIdFromB4BCode(cardIdCode)
        } else {
            presentGotItAlert(this, "You haven't entered a code. Enter the code sent to your email.")
        }
    }

    private fun getCardIdFromB4BCode(b4bCode: String) {
        // With the next button hidden, the code can't be submitted again until the callback brings
        // the button back.
        displayProgressBar(true)

        val issueCardHandler = ClaimCardHandler2.claimCardHandler
        // resultData is not read here; success is judged only by errorDetails being null.
        issueCardHandler.claimFromCode(b4bCode) {errorDetails, resultData ->
            displayProgressBar(false)

            if (errorDetails != null) {
                hapticFeedbackFailure(this)
                presentGotItAlert(this, errorDetails.errorAlert.title, errorDetails.errorAlert.message)
            }
            else {
                hapticFeedbackSuccess(this)
                presentGotItAlertWithFinish(this,
                    title="Card successfully added! \uD83C\uDF89",
                    message="Your new Blinq card should now be added to your cards. Thanks for using Blinq!")
            }
        }
    }

    private fun displayProgressBar(yes: Boolean) {
        // Wrapped in runOnUiThread so that the claim callback can call it on whatever thread it is
        // delivered.
        runOnUiThread {
            if (yes)
            {
                findViewById<ProgressBar>(R.id.loadingCircleSetupB4b).visibility = View.VISIBLE
                findViewById<FloatingActionButton>(R.id.nextButtonSetupB4b).hide()
            }
            else
            {
                findViewById<ProgressBar>(R.id.loadingCircleSetupB4b).visibility = View.GONE
                findViewById<FloatingActionButton>(R.id.nextButtonSetupB4b).show()
            }
        }

    }
}
