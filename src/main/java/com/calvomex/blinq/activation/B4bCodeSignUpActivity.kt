/*
 * Lets a user enter a code, resolves it through Firestore to an organisation card, and, if nobody
 * has claimed that card, starts sign-up with the card's first email. didTapNextButton validates
 * the input and shows the spinner. getCardIdFromB4BCode then reads bb_card_codes/<code>, and
 * checkCardIsValidForThisUser reads cards/<cardId> and checks its fields. On success the card id
 * and the userIsB4bLogin flag go into Prefs and SignUpActivity opens. Each lookup signals failure
 * with an empty string or empty map rather than an error, and every error path ends in
 * presentErrorAlertB4B, which also hides the spinner.
 */
package com.calvomex.blinq.activation

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.models.Prefs
import com.calvomex.blinq.models.authUser
import kotlinx.android.synthetic.main.activity_b4b_code_sign_up.*

class B4bCodeSignUpActivity : AppCompatActivity() {
    // Shared by both Firestore lookups.
    val db = Firebase.firestore
    val TAG = "Test"
    var prefs: Prefs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_b4b_code_sign_up)

        prefs = Prefs(this)

        backButtonSetupB4bSU.setOnClickListener { goToPreviousPage() }
        nextButtonSetupB4bSU.setOnClickListener { didTapNextButton() }

        // Request focus on the code field
        cardIdCodeSU.setFocusableInTouchMode(true)
        cardIdCodeSU.requestFocus()
    }

    override fun onBackPressed() {
        goToPreviousPage()
    }

    private fun goToPreviousPage() {
        // Back always returns to WelcomeActivity, however this screen was reached.
        startActivity(Intent(this, WelcomeActivity::class.java))
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
        finish()
    }

    private fun didTapNextButton() {
        // Check a code was entered and display an error if not
        val cardIdCode = cardIdCodeSU.text.toString().trim()
        // The input is trimmed first, so a code of only spaces counts as empty and never reaches
        // Firestore.
        if (cardIdCode == "") {
            presentErrorAlertB4B("You haven't entered a code. Enter the code sent to your email or provided " +
                    "by your company administrator.")
            return
        }
        // The spinner stays up until enterSignUpB4BFlow or presentErrorAlertB4B hides it.
        displayProgressBar(true)
        // Get card id from code and go to sign up page if valid
        getCardIdFromB4BCode(cardIdCode)
    }

    private fun enterSignUpB4BFlow(email: String) {
        displayProgressBar(false)
        prefs?.userIsB4bLogin = true
        goToSignupPage(email)
    }

    private fun goToSignupPage(email: String) {
        val intent = Intent(this, SignUpActivity::class.java)
        // May be an empty string when the card has no usable email.
        intent.putExtra("INITIAL_EMAIL_TEXT", email)
        intent.putExtra("PREVIOUS_ACTIVITY", "b4bCode")
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    private fun getCardIdFromB4BCode(code: String) {
        val blinqSupport = App.appResources.getString(R.string.blinqSupport)
        fetchCardIdFromCode(code) {cardId ->
            if (cardId != "") {  // From here check card is pre made and ready to be a b4b account
                checkCardIsValidForThisUser(cardId)
            } else {  // Present error message that no card id can be found
                presentErrorAlertB4B("Invalid code. Looks like you've entered an invalid code or " +
                        "someone else has already added that card. If you believe this is a mistake, " +
                        "contact " + blinqSupport + " so we can look into it.")
            }
        }
    }

    // Step 1
    private fun fetchCardIdFromCode(code: String, callback: (String) -> Unit ) {
        val cardIdRef = db.collection("bb_card_codes").document(code)
        cardIdRef
                .get()
                .addOnSuccessListener { result ->
                    val cardId = result.data?.get("card_id") as? String
                    if (cardId != null) {
                        callback(cardId)
                    } else {
                        callback("")
                    }
                }
                .addOnFailureListener {
                    callback("")
                }
    }

    // Step 2
    private fun fetchUserCardDataFromDB(cardId: String, callback: (Map<String, Any>) -> Unit) {
        val cardIdRef = db.collection("cards").document(cardId)
        cardIdRef
                .get()
                .addOnSuccessListener { result ->
                    val card = result.data
                    // A missing document and a failed read both yield an empty map, so the caller
                    // finds card_id null and shows the invalid-code alert.
                    if (card != null) { callback(card) }
                    else                    { callback(mutableMapOf<String, Any>()) }
                }
                .addOnFailureListener { callback(mutableMapOf<String, Any>()) }
    }

    // Step 3
    private fun checkCardIsValidForThisUser(b4bCardId: String) {
        val blinqSupport = resources.getString(R.string.blinqSupport)
        fetchUserCardDataFromDB(b4bCardId) { card ->
            // Check card exists and belongs to an organisation
            val cardId = card["card_id"] as? String
            val orgId = card["org_id"] as? String
            val userId = card["user_id"] as? String
            // Only a Boolean true counts as invisible; a missing or non-boolean value lets the
            // card through.
            val isInvisible = card["is_invisible"] as? Boolean
            // Checks run in a fixed order: missing ids, then invisible, then claimed. For example,
            // a card with is_invisible true and a user_id shows the deleted-card message, not the
            // already-added one.
            if (cardId == null || orgId == null) {
                presentErrorAlertB4B("Invalid code. Looks like you've entered an invalid code or " +
                        "someone else has already added that card. If you believe this is a mistake, " +
                        "contact " + blinqSupport + " so we can look into it.")
                // Check is invisible
            } else if (isInvisible == true) {
                presentErrorAlertB4B("That card doesn't exist anymore. Looks like your company " +
                        "administrator deleted this card before you opened it, so it won't be added to " +
                        "your Blinq cards. Contact them for more information.")
                // Check there's no user id with this card (i.e. no one else has used it)
            } else if (userId != null) {
                // Comparing with the current user's id separates re-adding one's own card from a
                // card claimed by someone else.
                if (authUser.id == userId) {
                    presentErrorAlertB4B("You've already added that card! Looks like you've already " +
                            "added that card. If it doesn't show up, contact " + blinqSupport + " so we can look into it.")
                } else {
                    presentErrorAlertB4B("Someone else has already added that card. Looks like " +
                            "another user has already added that card. If you believe this is a mistake, " +
                            "contact " + blinqSupport + " so we can look into it.")
                }
                // Store B4B card id in prefs and go to the sign up page
            } else {
                // The card id is stored before navigating, so the sign-up flow can read it from
                // Prefs.
                prefs?.b4BCardId = b4bCardId
                enterSignUpB4BFlow(getInitialLoginEmail(card))
            }
        }
    }

    final private fun getInitialLoginEmail(card: Map<String, Any>): String {
        val emails = card["emails"] as? List<Map<String, Any>>
        if (emails != null && emails.count() > 0) {
            return emails[0]["value"] as? String ?: ""
        }
        return ""
    }

    private fun displayProgressBar(boolean: Boolean) {
        runOnUiThread {
            if (boolean) {
                loadingCircleSetupB4bSU.visibility = View.VISIBLE
                // Hiding the next button while loading keeps a second lookup from starting before
                // the first one answers.
                nextButtonSetupB4bSU.hide()
            } else {
                loadingCircleSetupB4bSU.visibility = View.GONE
                nextButtonSetupB4bSU.show()
            }
        }
    }

    private fun presentErrorAlertB4B(message: String) {
        // Hides the spinner first so the next button comes back and the user can retry.
        displayProgressBar(false)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setNegativeButton(
            "Got it"
        ) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }
}
