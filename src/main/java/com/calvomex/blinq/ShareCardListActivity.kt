/*
 * Lists the user's cards through SelectCardAdapter and, when one is picked, shares it back to the
 * sender of a received card. The received card id and an optional location come from the intent.
 * shareCardBack shows a spinner, calls the shared ShareBackCardHandler handler, hides the spinner
 * in its callback, then shows either the error alert or a success alert.
 */
package com.calvomex.blinq

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvomex.blinq.utilities.ShareBackCardHandler
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentGotItAlertWithFinish

class ShareCardListActivity : AppCompatActivity() {
    private lateinit var adapter: SelectCardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_card_list)

        // A missing extra becomes an empty id instead of null; location stays nullable and is
        // passed on unchanged.
        val receivedCardId = intent.getStringExtra("receivedCardId") ?: ""
        val location = intent.getStringExtra("location")

        findViewById<RecyclerView>(R.id.recyclerViewSelectCard).layoutManager = LinearLayoutManager(this)

        // Each pick shares card.cardId; cardOwnerId is ignored here.
        adapter = SelectCardAdapter(this, false) { card, cardOwnerId ->
            this.shareCardBack(card.cardId, receivedCardId, location)
        }

        findViewById<RecyclerView>(R.id.recyclerViewSelectCard).adapter = adapter

        // Vertical dividers to match the vertical LinearLayoutManager set above.
        val dividerItemDecoration = DividerItemDecoration(findViewById<RecyclerView>(R.id.recyclerViewSelectCard).context, LinearLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.recyclerViewSelectCard).addItemDecoration(dividerItemDecoration)

        findViewById<ImageButton>(R.id.backButtonShareCardList).setOnClickListener {
            finish()
        }
    }

    private fun shareCardBack(userCardId: String, receivedCardId: String, location: String?) {
        findViewById<ProgressBar>(R.id.progressBarShareCard).visibility = View.VISIBLE

        val shareBackCardHandler = ShareBackCardHandler.shareBackCardHandler
        shareBackCardHandler.call(userCardId, receivedCardId, location) {errorDetails ->
            findViewById<ProgressBar>(R.id.progressBarShareCard).visibility = View.GONE

            if (errorDetails != null) {
                presentGotItAlert(this, errorDetails.errorAlert.title, errorDetails.errorAlert.message)
            }
            else {
                presentGotItAlertWithFinish(this, message = "Congrats, you've shared your contact back successfully! \uD83C\uDF89");
            }
        }
    }
}
