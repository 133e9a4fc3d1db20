/*
 * Fourth page of the card flow, for the company website and LinkedIn URLs. The LinkedIn field
 * starts with a fixed prefix when no URL is stored, and that bare prefix is saved back as empty.
 * Both URLs are written on next and back before actoFlow navigates.
 */
package com.calvomex.blinq.activation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.R
import com.calvomex.blinq.models.actoFlow
import com.calvomex.blinq.prefs
import kotlinx.android.synthetic.main.activity_acto4.*

class Acto4Activity : AppCompatActivity(){
    val TAG = "Test"
    // Prefix shown in the LinkedIn field as a starting value. A field holding only this prefix
    // counts as empty.
    val linkedInUrlStart = "linkedin.com/in/"
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this);

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acto4)

        setTextFieldText()

        backButtonActo4.setOnClickListener{ goBack() }
        nextButtonActo4.setOnClickListener {
            updateContactDetails()
            actoFlow.nextPage(this)
        }
        companyWebsiteEditTextActo.isFocusableInTouchMode = true
        companyWebsiteEditTextActo.requestFocus()
    }

    private fun goBack(){
        updateContactDetails()
        actoFlow.prevPage(this)
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun setTextFieldText() {
        val card = prefs.getActoCard() ?: return

        companyWebsiteEditTextActo.setText(card.getUrlFieldValue("org"))

        var linkedInUrl = card.getUrlFieldValue("linkedin")
        // Both null and empty stored values fall back to the prefix, so the user types only the
        // profile part.
        if (linkedInUrl == null || linkedInUrl == "") linkedInUrl = linkedInUrlStart
        linkedInEditTextActo.setText(linkedInUrl)

        // Moves the cursor to the end so typing continues after the prefix.
        linkedInEditTextActo.setSelection(linkedInEditTextActo.text.length)
    }

    private fun updateContactDetails() {
        val card = prefs.getActoCard() ?: return

        var linkedInUrl = linkedInEditTextActo.text.toString().trim()
        // An untouched prefix is saved as "". For example, "linkedin.com/in/" gives "", while
        // "linkedin.com/in/x" is kept.
        if (linkedInUrl == linkedInUrlStart) { linkedInUrl = "" }
        val companyWebsiteUrl = companyWebsiteEditTextActo.text.toString()

        // LinkedIn goes first and the website second. Both are stored trimmed, and blank values
        // are passed through as well.
        card.setUrls(linkedInUrl, companyWebsiteUrl.trim())
        prefs.setActoCard(card)
    }
}
