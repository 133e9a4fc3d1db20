/*
 * Shows the welcome screen for a business-card activation flow. On creation it saves the card id
 * and login email from the launching intent into prefs, tints the status bar, and turns a phrase
 * in the terms text into a tappable link. Tapping Get started marks the user as a B4B login and
 * the flow as active, then replaces this screen with the sign-up step.
 */
package com.calvomex.blinq.activation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.BlinqActivationActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.prefs
import kotlinx.android.synthetic.main.activity_welcome_b4b.*

class WelcomeB4bActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_b4b)
        setStatusBarColor()
        // The card id is saved as passed, even when the extra is absent.
        prefs.setB4BCardId(intent.getStringExtra("CARD_ID"))
        // Only a present email extra replaces b4bEmail; otherwise the field keeps its empty
        // default, and that empty value is what gets saved below.
        intent.getStringExtra("LOGIN_EMAIL")?.let {
            b4bEmail = (it)
        }
        prefs.setLoginEmail(b4bEmail)

        introDescription.text = "Let's get your new Blinq business card set up"

        getStartedButton.setOnClickListener {
            didTapGetStartedButton(b4bEmail)
        }

        // Each pair maps a phrase that must appear in the text view to the action run when it is
        // tapped; here it opens the privacy policy string as a URL via ACTION_VIEW.
        val termsAndPolicyLinks =
            arrayOf(
                Pair("Privacy Policy & Terms of Service", View.OnClickListener { view: View ->
                    val at = resources.getString(R.string.privacyPolicy)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(at)))
                })
            )

        privacyAndTermsTextView.makeLinks(*termsAndPolicyLinks)

    }

    // Left empty, so the system back button does nothing here.
    override fun onBackPressed() {
    }

    private fun setStatusBarColor(){
        // Window.statusBarColor exists only from API 21, so older devices keep the theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this.window
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorAccent)
        }
    }

    private fun didTapGetStartedButton(loginEmail: String) {
        prefs.setUserIsB4bLogin(true)
        goToSignupPage()

    }

    var b4bEmail: String = ""
    private val signingInPage = "loginb4b"
    // Finishing right after starting the next activity removes this screen from the back stack.
    private fun goToSignupPage() {
        prefs.setInActivationFlow(true)

        val intent = Intent(this, BlinqActivationActivity::class.java)
        intent.putExtra("InitialFragment", "UserSignUp")
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    private fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(this.text)
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Clears the selection highlight LinkMovementMethod leaves on the tapped span
                    // before running the link's action; the cast holds because setText below
                    // stores the text as SPANNABLE.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }
            // Only the first occurrence of the phrase is linked; e.g. a 33-character phrase
            // starting at index 12 gets a span from 12 to 45, end exclusive.
            val startIndexOfLink = this.text.toString().indexOf(link.first)
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without this movement method, taps on ClickableSpans are not delivered.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

}
