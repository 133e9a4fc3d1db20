/*
 * Claims a card from a link: the card id from the intent goes to ClaimCardHandler2's
 * claimFromLink, and its callback switches the screen to a failure or success state with matching
 * haptics, animation and text. Both buttons lead to the card slider screen.
 */
package com.calvomex.blinq

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.utilities.ClaimCardHandler2
import com.calvomex.blinq.utilities.hapticFeedbackFailure
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import kotlinx.android.synthetic.main.activity_claim_card.*

class ClaimCardActivity : AppCompatActivity() {
    val db: FirebaseFirestore = Firebase.firestore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claim_card)

        // get the card id
        val cardId = intent.getStringExtra("card_id") ?: ""

        btnCancelButton.setOnClickListener { goBack() }
        btnGoBack.setOnClickListener { goBack() }

        // next check for an existing card
        checkForCardLink(cardId)
    }

    private fun checkForCardLink(cardId: String) {
        // Only errorDetails is used; null means the claim succeeded.
        ClaimCardHandler2.claimCardHandler.claimFromLink(cardId) { errorDetails, _ ->
            if (errorDetails != null){
                hapticFeedbackFailure(this)
                animationView.setAnimation(R.raw.unsuccessful_animation)

                tvTitleText.text = errorDetails.errorAlert.title
                tvMessage.text = errorDetails.errorAlert.message
            } else {
                hapticFeedbackSuccess(this)
                animationView.setAnimation(R.raw.success_animation)
                btnGoBack.text = "View Card"

                tvTitleText.text = "Card successfully added! 🎉"
                tvMessage.text = "Your new Blinq card should now be added to your cards. Thanks for using Blinq!"
            }

            // The message view is shown only once a result is in, for both outcomes.
            tvMessage.visibility = View.VISIBLE
            animationView.playAnimation()
            // Zero repeats plays the result animation once.
            animationView.repeatCount = 0

        }
    }

    private fun goBack() {
        // Finishing after the start keeps the claim screen off the back stack.
        startActivity(Intent(this, ScreenSlideActivity::class.java))
        finish()
    }
}
