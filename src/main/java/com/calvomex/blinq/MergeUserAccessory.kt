/*
 * Links an accessory to the user named in the "userID" extra and shows the outcome.
 * MergeUserHandler reports back through a callback that first reveals the hidden title and message
 * views. A null error means success: the success animation and text are set, then the accessories
 * are fetched and the first one without a card is opened in AccessoryViewActivity. Otherwise the
 * failure animation and the error's title and message are shown. In both cases the chosen
 * animation is played.
 */
package com.calvomex.blinq

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.calvomex.blinq.models.Accessory
import com.calvomex.blinq.utilities.AccessoryHandler
import com.calvomex.blinq.utilities.MergeUserHandler
import com.calvomex.blinq.screen.home.ScreenSlideActivity

class MergeUserAccessory: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merge_user_accessory)

        // A missing extra becomes an empty string, which is still passed on to the merge call.
        val userID = intent.getStringExtra("userID") ?: ""
        
        mergeAccessoryWithUser(userID)

        findViewById<ImageButton>(R.id.backButtonMergeAccessory).setOnClickListener {
            goBack()
        }

    }

    private fun mergeAccessoryWithUser(userID: String) {
        MergeUserHandler().mergeAccessoryWithUser(userID) { errorDetails ->
            findViewById<TextView>(R.id.tvTitleText).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvMessageText).setVisibility(View.VISIBLE)

            if (errorDetails == null) {
                // This sets the success animation before playAnimation below, so the success
                // animation is the one that plays.
                handleSuccessfulMerge()
            } else {
                // Only the title and message of the error's errorAlert are shown.
                val error = errorDetails.errorAlert
                findViewById<LottieAnimationView>(R.id.animationView).setAnimation(R.raw.unsuccessful_animation)
                findViewById<TextView>(R.id.tvTitleText).text = error.title
                findViewById<TextView>(R.id.tvMessageText).text = error.message

            }

            findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
            findViewById<LottieAnimationView>(R.id.animationView).setRepeatCount(0)
        }
    }

    private fun handleSuccessfulMerge() {
        showSuccessMessage()

        // If every accessory already has a card, no screen is opened and the success message stays
        // visible.
        AccessoryHandler.accessoryHandler.getAccessories { accessories ->
            for (accessory in accessories) {
                // Picks the first accessory whose cardId is null or empty; for example, with
                // cardIds "c1", null and "", the second one is opened, and break keeps it to a
                // single launch.
                if (accessory.cardId.isNullOrEmpty()) {
                    showAccessories(accessory)
                    break
                }
            }
        }
    }

    private fun showAccessories(accessory: Accessory) {
        val intent = Intent(this, AccessoryViewActivity::class.java)
        // Sent as Gson JSON under "accessory", matching how LinkCardToAccessory decodes that key.
        intent.putExtra("accessory", Gson().toJson(accessory))
        intent.putExtra("isFromMergeAccessory", true)
        startActivity(intent)
        finish()
    }


    private fun showSuccessMessage() {
        // Clears any title left in the view, so only the congratulation message shows.
        findViewById<TextView>(R.id.tvTitleText).text = ""
        findViewById<TextView>(R.id.tvMessageText).text = "Congrats, your accessory has been successfully added!"
        findViewById<LottieAnimationView>(R.id.animationView).setAnimation(R.raw.success_animation)
    }

    private fun goBack() {
        // Back opens the home slide screen and finishes this one, rather than returning to
        // whatever screen came before.
        val intent = Intent(this, ScreenSlideActivity::class.java)
        startActivity(intent)
        finish()
    }


}
