/*
 * Shows the first screen, with three entry points (sign-up, login and b4b code sign-up) and a
 * tappable privacy link. Each entry method writes activation flags to prefs, starts the next
 * activity and finishes this one. Later screens therefore read the mode from those flags, plus an
 * InitialFragment extra. makeLinks turns a phrase inside a TextView's existing text into a
 * clickable span that runs a supplied listener.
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
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.BlinqActivationActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.prefs
import kotlinx.android.synthetic.main.activity_welcome.*

class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        HeapInternal.autoInit(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        setStatusBarColor()

        getStartedButton.setOnClickListener {
            enterSignUpFlow()
        }

        logInButton.setOnClickListener {
            enterLoginFlow()
        }

        enterB4BCodeButton.setOnClickListener {
            enterB4BCodeSignUp()
        }

        makeLinks(privacyAndTermsTextView, Pair("Privacy Policy & Terms of Service",
            View.OnClickListener {
                val privacyPolicy = resources.getString(R.string.privacyPolicy)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicy)))
            }
        ))

    }

    // The override is empty, so back does nothing and the user must choose one of the buttons.
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    private fun setStatusBarColor() {
        // setStatusBarColor exists from API 21; older versions keep the theme's colour.
        if (Build.VERSION.SDK_INT >= 21) {
            val window: Window = window
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
    }

    private fun enterSignUpFlow() {
        // Resets the stored card, sets activation mode, and clears the b4b login state and the
        // login email, so nothing from an earlier attempt carries into sign-up.
        prefs.resetActoCard()
        prefs.inActivationFlow = true
        prefs.userIsB4bLogin = false
        prefs.b4BCardId = null
        prefs.loginEmail = ""
        startActivity(Intent(this, BlinqActivationActivity::class.java))
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    private fun enterLoginFlow() {
        // Same reset as sign-up, except that inActivationFlow is false and loginEmail is kept; the
        // extra asks for the "UserLogin" fragment.
        prefs.resetActoCard()
        prefs.inActivationFlow = false
        prefs.userIsB4bLogin = false
        prefs.b4BCardId = null
        val intent = Intent(this, EmailPasswordLoginActivity::class.java)
        intent.putExtra("InitialFragment", "UserLogin")
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    private fun enterB4BCodeSignUp() {
        // Only the activation flag is set here; the card and b4BCardId are left as stored.
        prefs.inActivationFlow = true
        val intent = Intent(this, BlinqActivationActivity::class.java)
        intent.putExtra("InitialFragment", "B4BSignup")
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    private fun makeLinks(tv: TextView, vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(tv.text)
        for (link in links) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The casts rely on the view's text being Spannable, which the SPANNABLE
                    // buffer type set below provides.
                    val v = widget as TextView
                    val s = v.text as Spannable
                    // Resetting the selection to 0 and invalidating clears the highlight that
                    // LinkMovementMethod leaves on the tapped span.
                    Selection.setSelection(s, 0)
                    v.invalidate()
                    link.second.onClick(v)
                }
            }
            // The phrase must appear verbatim in the view's text, and its first occurrence is
            // used; for example, a 34-character phrase found at offset 30 spans 30 to 64.
            val startIndexOfLink = tv.text.toString().indexOf(link.first)
            spannableString.setSpan(clickableSpan, startIndexOfLink,
                startIndexOfLink + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod, taps on a ClickableSpan are not delivered to onClick.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.setText(spannableString, TextView.BufferType.SPANNABLE)
    }


}
