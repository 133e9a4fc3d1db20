/*
 * Lists premium help questions. Tapping one opens BlinqPremiumHelpAnswers with that row's index as
 * the "dataPosition" extra, and the back button finishes the screen.
 */
package com.calvomex.blinq.blinqpremium

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.models.BlinqPremium

class BlinqPremiumHelp : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blinq_premium_help)

        findViewById<ImageButton>(R.id.backButtonPasswordLogin).setOnClickListener {
            finish()
        }

        setUpRecyclerView()
    }

    private fun setUpRecyclerView () {
        val blinqPremiumHelp = BlinqPremium()
        findViewById<RecyclerView>(R.id.rvblinqPremiumHelp).layoutManager = LinearLayoutManager(this)
        // The index passed in is the adapter position. BlinqPremiumHelpAnswers uses it on the
        // premiumHelpFaqs of its own new BlinqPremium, so both instances must give the list in the
        // same order.
        findViewById<RecyclerView>(R.id.rvblinqPremiumHelp).adapter = BlinqPremiumHelpAdapter(blinqPremiumHelp.premiumHelpFaqs) {
            startActivity(Intent(this, BlinqPremiumHelpAnswers::class.java).putExtra("dataPosition", it))
        }
    }
}
