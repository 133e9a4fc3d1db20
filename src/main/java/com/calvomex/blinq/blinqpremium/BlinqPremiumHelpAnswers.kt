/*
 * Shows the answer to one premium help question, picked by the "dataPosition" extra and rendered
 * from HTML with tappable links.
 */
package com.calvomex.blinq.blinqpremium

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.models.BlinqPremium

class BlinqPremiumHelpAnswers : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blinq_premium_help_answers)
        // Falls back to 0, the first FAQ, when the extra is missing. An index past the end of the
        // list makes the lookup in addAnswers throw.
        val position = intent.getIntExtra("dataPosition", 0)

        findViewById<ImageButton>(R.id.backButtonPasswordLogin).setOnClickListener {
            finish()
        }

        addAnswers(position)

    }

    private fun addAnswers(position: Int) {
        val answerData = BlinqPremium()
        val data = answerData.premiumHelpFaqs[position]

        findViewById<TextView>(R.id.tvpremiumHelpAnswers).text = Html.fromHtml(data.answer)
        // Makes the link spans produced by Html.fromHtml respond to taps.
        findViewById<TextView>(R.id.tvpremiumHelpAnswers).movementMethod = LinkMovementMethod.getInstance()
    }


}
