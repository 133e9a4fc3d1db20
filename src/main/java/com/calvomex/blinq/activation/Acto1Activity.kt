/*
 * First page of the multi-page card flow, where the user edits the first and last name of the card
 * kept in prefs. It sets the shared page index to 0, fills the fields from the stored card, and
 * writes the trimmed names back before each move forward or back through actoFlow. The next button
 * is shown only while at least one name field holds non-blank text. It is rechecked on start and
 * on every keystroke.
 */
package com.calvomex.blinq.activation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.R
import com.calvomex.blinq.models.actoFlow
import com.calvomex.blinq.prefs
import kotlinx.android.synthetic.main.activity_acto1.*

class Acto1Activity  : AppCompatActivity() {
    val TAG = "TEST"
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this);

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acto1)
        // Marks this as page 0 of actoFlow before any nextPage or prevPage call uses the index.
        actoFlow.currentActivationPageIndex = 0
        setTextFieldText()
        // Runs after prefill so a stored name shows the next button right away.
        checkRequiredFields()
        closeButtonActo1.setOnClickListener{
            goBack()
        }
        nextButtonActo1.setOnClickListener {
            // Saves before navigating so the next page reads the updated card from prefs.
            updateContactDetails()
            actoFlow.nextPage(this)
        }

        // Both watchers recheck on each text change. This keeps the button in step with what was
        // typed or deleted.
        givenNameEditTextActo.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { checkRequiredFields() }
        })
        familyNameEditTextActo.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { checkRequiredFields() }
        })

        givenNameEditTextActo.isFocusableInTouchMode = true
        givenNameEditTextActo.requestFocus()
    }

    private fun goBack(){
        // Going back also saves, so edits survive leaving the page in either direction.
        updateContactDetails()
        actoFlow.prevPage(this)
    }

    // The system back key takes the same save-then-navigate path as the close button.
    override fun onBackPressed() { goBack() }

    private fun setTextFieldText() {
        // With no stored card the fields stay empty.
        val card = prefs.getActoCard() ?: return

        givenNameEditTextActo.setText(card.firstName)
        familyNameEditTextActo.setText(card.lastName)
    }

    private fun updateContactDetails() {
        var card = prefs.getActoCard()

        card.firstName = givenNameEditTextActo.text.toString().trim()
        card.lastName = familyNameEditTextActo.text.toString().trim()

        prefs.setActoCard(card)
    }

    private fun checkRequiredFields() {
        // Needs only one non-blank name. For example, "Ann" and "" enable the button, while "  "
        // and "" disable it because trim leaves nothing.
        nextButtonActo1.isEnabled =
            (givenNameEditTextActo.text.toString().trim().count() > 0 ||
            familyNameEditTextActo.text.toString().trim().count() > 0)
        if(nextButtonActo1.isEnabled) {
            nextButtonActo1.show()
        }else{
            // Tints the icon white before hiding the disabled button.
            nextButtonActo1.setColorFilter(ContextCompat.getColor(this, R.color.white))
            nextButtonActo1.hide()
        }
    }
}
