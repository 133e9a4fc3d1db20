/*
 * Presents the user's cards in a vertical list with dividers and returns the choice to the caller
 * through the activity result. A tap on a row finishes with RESULT_OK and a "cardId" extra. The
 * back button and system back also finish with RESULT_OK, but carry "isBackPressed" set to true
 * instead, so callers must tell the two apart by the extras. Optional intent extras can make an
 * explanatory bottom sheet appear over the list when the screen opens.
 */
package com.calvomex.blinq

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.utilities.showBottomSheetDialogMessage

/**
 * The activity for the Select Card screen.
 * Lets the user pick one of their cards and returns its id as the result.
 * (For another SelectCard Activity, see SelectCardToShareActivity.kt)
 */
class SelectCardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_card)

        // check if there is a message to be displayed
        setUpBottomDialogSheetIfMessageExist()

        findViewById<ImageButton>(R.id.backButtonSelectCard).setOnClickListener {
            goBack()
        }

        setUpRecyclerView()
    }

    private fun setUpBottomDialogSheetIfMessageExist() {
        val title = intent.getStringExtra("explainTitle")
        val message = intent.getStringExtra("explainMessage")
        val imageId = intent.getIntExtra("imageId", 0)

        // The sheet shows when either the title or the message is non-empty, and imageId falls
        // back to 0 when that extra is absent.
        if(!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
            showBottomSheetDialogMessage(title, message, this, imageId)
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun goBack() {
        val returnIntent = Intent().putExtra("isBackPressed", true)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun setUpRecyclerView () {
        findViewById<RecyclerView>(R.id.recyclerViewSelectCard).layoutManager = LinearLayoutManager(this)
        // Passing false hides the more-actions button on each row.
        val adapter = SelectCardAdapter(this, false){ card, position ->
            val returnIntent = Intent().putExtra("cardId", card.cardId)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        findViewById<RecyclerView>(R.id.recyclerViewSelectCard).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerViewSelectCard).addItemDecoration(DividerItemDecoration(findViewById<RecyclerView>(R.id.recyclerViewSelectCard).context, DividerItemDecoration.VERTICAL))
    }
}
