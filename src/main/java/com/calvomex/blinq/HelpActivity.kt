/*
 * Help menu screen in which each row either opens the FeedbackActivity imported from the
 * sideMenu.feedback package or opens a web page. The two feedback rows differ only in the
 * "INBOUND_TYPE" extra they pass, "support" or "feedback". The privacy and premium rows load a URL
 * from string resources and open it with an ACTION_VIEW intent.
 */
package com.calvomex.blinq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import com.calvomex.blinq.screen.sideMenu.feedback.FeedbackActivity

class HelpActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)

        findViewById<ImageButton>(R.id.backButtonHelp).setOnClickListener {
            finish()
        }

        findViewById<RelativeLayout>(R.id.contactSupportOption).setOnClickListener {
            goToFeedbackActivity("support")
        }

        findViewById<RelativeLayout>(R.id.feedbackOption).setOnClickListener {
            goToFeedbackActivity("feedback")
        }

        findViewById<RelativeLayout>(R.id.privacyTermsOption).setOnClickListener {
            openPrivacyTermsWebpage()
        }

        findViewById<RelativeLayout>(R.id.blinqPremium).setOnClickListener {
            goToBlinqPremiumFaqs()
        }
    }

    /**
     * Skips the default back handling and simply finishes, the same as the on-screen back button.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun goToBlinqPremiumFaqs() {
        val url = resources.getString(R.string.support_page_url)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun goToFeedbackActivity(key: String) {
        val intent = Intent(this, FeedbackActivity::class.java)
        // The receiving activity reads this same "INBOUND_TYPE" key to pick between its support
        // and feedback modes.
        intent.putExtra("INBOUND_TYPE", key)
        startActivity(intent)
    }

    private fun openPrivacyTermsWebpage() {
        val url = resources.getString(R.string.privacyPolicy)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
