/*
 * Third page of the card flow, for company name and job title. It prefills both from the stored
 * card and writes them back on next or back before actoFlow navigates. Unlike the email and phone
 * page, values are stored even when empty.
 */
package com.calvomex.blinq.activation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.R
import com.calvomex.blinq.models.actoFlow
import com.calvomex.blinq.prefs
import kotlinx.android.synthetic.main.activity_acto3.*

class Acto3Activity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this);

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acto3)

        setTextFieldText()

        backButtonActo3.setOnClickListener{ goBack() }
        nextButtonActo3.setOnClickListener {
            updateContactDetails()
            actoFlow.nextPage(this)
        }
        companyNameEditTextActo.isFocusableInTouchMode = true
        companyNameEditTextActo.requestFocus()
    }

    private fun goBack() {
        updateContactDetails()
        actoFlow.prevPage(this)
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun setTextFieldText() {
        // Reads the card with no null guard and copies the organization name and job title
        // straight into the fields.
        val card = prefs.getActoCard()
        companyNameEditTextActo.setText(card.getOrgName())
        jobTitleEditTextActo.setText(card.getJobTitle())
    }

    private fun updateContactDetails() {
        var card = prefs.getActoCard()

        // Trimmed values are stored even if blank, so clearing a field clears it on the card.
        card.setOrgName(companyNameEditTextActo.text.toString().trim())
        card.setJobTitle(jobTitleEditTextActo.text.toString().trim())
        prefs.setActoCard(card)
    }
}
