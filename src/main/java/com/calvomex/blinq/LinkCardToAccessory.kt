/*
 * Card picker meant to be started for a result. It decodes an accessory from the JSON in the
 * "accessory" extra and lists cards through SelectCardAdapter in a vertical list with dividers.
 * Tapping a card sets RESULT_OK with a "cardId" extra and closes the screen. Leaving with the back
 * button finishes without setting a result, so the caller sees the default RESULT_CANCELED.
 */
package com.calvomex.blinq

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.calvomex.blinq.models.Accessory

class  LinkCardToAccessory : AppCompatActivity() {

    private var adapter : SelectCardAdapter? = null
    var accessory : Accessory?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_link_card_to_accessory)

        val serializeAccessory =    intent.getStringExtra("accessory")

        // Uses the "accessory" key, the same one MergeUserAccessory fills with Gson().toJson when
        // opening AccessoryViewActivity.
        accessory = Gson().fromJson(serializeAccessory, Accessory::class.java)

        setUpRecyclerView()

        findViewById<ImageButton>(R.id.backButtonSelectCard).setOnClickListener {
            goBack()
        }

    }
    private fun goBack(){
        finish()
    }
    private fun setUpRecyclerView(){
        findViewById<RecyclerView>(R.id.recyclerViewSelectCard).layoutManager = LinearLayoutManager(this)
        // The callback's second parameter is ignored; only the tapped card's cardId is returned.
        adapter = SelectCardAdapter(this, false) { card, _ ->
            val intent = Intent()
            // The caller must read the result under the "cardId" key.
            intent.putExtra("cardId", card.cardId)
            setResult(RESULT_OK, intent)
            finish()

        }
        findViewById<RecyclerView>(R.id.recyclerViewSelectCard).adapter=adapter
        // VERTICAL matches the orientation of the LinearLayoutManager set above, so dividers fall
        // between rows.
        findViewById<RecyclerView>(R.id.recyclerViewSelectCard).addItemDecoration(
            DividerItemDecoration(
                findViewById<RecyclerView>(
                    R.id.recyclerViewSelectCard
                ).getContext(), DividerItemDecoration.VERTICAL
            )
        )
    }
}
