/*
 * Lets the user choose which of their own cards a previously received card is linked to, then
 * closes. A tap copies the stored received-card map, adds the chosen card's recipient ids, writes
 * the map back to Prefs and finishes. Back just finishes and sets no result, leaving the stored
 * map untouched.
 */
package com.calvomex.blinq

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.models.Prefs

/**
 * The activity for the Select Card screen used with a received card.
 * The chosen card is stored as the recipient card of the received card.
 * (For another SelectCard Activity, see SelectCardActivity.kt)
 */
class SelectCardToShareActivity : AppCompatActivity() {
    private lateinit var adapter: SelectCardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_card_to_share)

        findViewById<RecyclerView>(R.id.recyclerViewSelectCard).layoutManager = LinearLayoutManager(this)
        adapter = SelectCardAdapter(this){ card, position ->
            val prefs = Prefs(this)
            // When no received card is stored, the map is null and nothing is saved, but the
            // screen still finishes.
            val receivedCardJsonObj = prefs.receivedCardJsonObj?.toMutableMap()
            receivedCardJsonObj?.let {
                // Both ids must be non-empty to be written, so a card missing either one keeps the
                // map's earlier recipient card values. The org id is checked on its own.
                if (card.cardId != "" && card.cardEditId != "") {
                    receivedCardJsonObj.put("recipient_card_id", card.cardId)
                    receivedCardJsonObj.put("recipient_card_edit_id", card.cardEditId)

                }
                if (card.orgId != "") {
                    receivedCardJsonObj.put("recipient_org_id", card.orgId)
                }
                prefs.receivedCardJsonObj = receivedCardJsonObj
            }

            finish()
        }
        findViewById<RecyclerView>(R.id.recyclerViewSelectCard).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerViewSelectCard).addItemDecoration(DividerItemDecoration(findViewById<RecyclerView>(R.id.recyclerViewSelectCard).context, DividerItemDecoration.VERTICAL))

        findViewById<ImageButton>(R.id.backButtonSelectCard).setOnClickListener {
            goBack()
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun goBack() {
        finish()
    }
}
