/*
 * Second page of the card flow, for email and phone. It prefills each field from the first stored
 * value and saves on both next and back before actoFlow moves the page. Only non-blank fields are
 * written, so a cleared field leaves the stored value as it was.
 */
package com.calvomex.blinq.activation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.R
import com.calvomex.blinq.models.actoFlow
import com.calvomex.blinq.prefs
import kotlinx.android.synthetic.main.activity_acto2.*

class Acto2Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this);

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acto2)

        setTextFieldText()

        backButtonActo2.setOnClickListener{ goBack() }
        nextButtonActo2.setOnClickListener {
            updateContactDetails()
            actoFlow.nextPage(this)
        }
        // Focuses the email field first when the page opens.
        emailAddressEditTextActo.isFocusableInTouchMode = true
        emailAddressEditTextActo.requestFocus()
    }

    private fun goBack(){
        updateContactDetails()
        actoFlow.prevPage(this)
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun setTextFieldText() {
        // With no stored card, both fields stay empty.
        val card = prefs.getActoCard() ?: return

        emailAddressEditTextActo.setText(card.getFirstEmailValue())
        phoneNumberEditTextActo.setText(card.getFirstPhoneNumberValue())
    }

    private fun updateContactDetails() {
        // With no stored card nothing is saved, yet navigation still goes ahead.
        val card = prefs.getActoCard() ?: return

        val email = emailAddressEditTextActo.text.toString().trim()
        // A blank field is skipped. For example, an email of "   " trims to "" and leaves the
        // card's emails unchanged.
        if (email != "") { card.setEmails(email) }
        val phoneNumber = phoneNumberEditTextActo.text.toString().trim()
        if (phoneNumber != "") { card.setPhoneNumbers(phoneNumber) }

        prefs.setActoCard(card)
    }
}
