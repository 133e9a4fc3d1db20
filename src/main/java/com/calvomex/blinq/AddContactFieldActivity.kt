/*
 * Lets the user enter a value and an optional label for one contact field and turns them into a
 * CardArrayField. The field option comes from the "PARAM_INPUT" parcelable when present, otherwise
 * from CardFields by the "FieldOptionIndex" extra, and onCreate fills the form from it. On Done
 * the value is checked first. The new field is then either handed back as the activity result,
 * when "PARAM_INPUT" was passed, or appended to the current card in prefs and written to
 * Firestore.
 */
package com.calvomex.blinq

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.CardArrayField
import com.calvomex.blinq.data.models.CardFieldOption
import com.calvomex.blinq.data.models.CardFields
import com.calvomex.blinq.data.models.CardFieldType
import com.calvomex.blinq.screen.editCard.EditCardAddContactFieldResultInput
import com.calvomex.blinq.models.getAuthUser
import com.calvomex.blinq.utilities.createId
import com.calvomex.blinq.utilities.getCurrentLocale
import com.calvomex.blinq.utilities.getShortDateDouble
import com.calvomex.blinq.utilities.getTimeDouble
import com.calvomex.blinq.utilities.presentGotItAlert
import java.util.Calendar

class AddContactFieldActivity : AppCompatActivity() {

    /**
     * Firestore handle, used by updateCardInDBAndPrefs both to make a fresh card_edits id and to
     * run the batch write.
     */
    val db: FirebaseFirestore = Firebase.firestore

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_contact_field)

        // Without the extra, index 0 picks the first addable type. If CardFields has no option for
        // that type, the Link option is used, and the !! throws if even that is missing.
        val index = intent.getIntExtra("FieldOptionIndex", 0)
        // The edit screen's contract passes the option itself under "PARAM_INPUT".
        val fieldOption = intent.getParcelableExtra<EditCardAddContactFieldResultInput>("PARAM_INPUT")?.field
            ?: CardFields().let { it.cardFieldOptions[it.addableFieldTypes[index]] ?: it.cardFieldOptions[CardFieldType.Link]!! }
        setTextForPage(fieldOption)

        findViewById<ImageButton>(R.id.backButtonAddContactField).setOnClickListener {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(it)
            goBack()
        }

        findViewById<Button>(R.id.doneButtonAddContactField).setOnClickListener {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(it)
            didTapDoneButton(fieldOption)
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun goBack() {
        // Back shows the screen that opened this one again.
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
        finish()
    }

    private fun didTapDoneButton(fieldOption: CardFieldOption) {

        // A value of only spaces counts as empty, so "   " shows the alert and nothing is built or
        // saved.
        if (!textInputIsValid()) {
            presentGotItAlert(this, "Invalid text entered. Try entering some text so you can save this field to your card.")
            return
        }
        // Launched by the edit screen's contract, the new field goes back as the result.
        if (intent.hasExtra("PARAM_INPUT")) {
            // "FieldValue" carries the built CardArrayField with its new id, and "FieldType"
            // carries the option so the caller knows its arrayType. Nothing is written to prefs or
            // Firestore on this path.
            setResult(RESULT_OK, Intent().putExtra("FieldValue", newArrayField(fieldOption)).putExtra("FieldType", fieldOption))
            return finish()
        }
        // The card is saved before going back, so the caller can find the new field in prefs.
        updateContactDetails(fieldOption)
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
        finish()
    }

    /**
     * True only when the value has at least one non-whitespace character.
     */
    private fun textInputIsValid(): Boolean {
        val fieldValueEditText = findViewById<TextInputEditText>(R.id.fieldValueEditText)
        val value = fieldValueEditText.text.toString()
        return !(value.trim() == "")
    }

    /**
     * The placeholder serves as both the intro text and the input hint, and the default value and
     * label are prefilled for the user to edit.
     */
    private fun setTextForPage(fieldOption: CardFieldOption) {
        HeapInternal.suppress_android_widget_TextView_setText(
            findViewById<TextView>(R.id.addFieldIntroText),
            fieldOption.placeholder
        )
        findViewById<TextInputLayout>(R.id.fieldValueEditTextLayout).hint =
            fieldOption.placeholder
        HeapInternal.suppress_android_widget_TextView_setText(
            findViewById<TextInputEditText>(R.id.fieldValueEditText),
            fieldOption.defaultValue
        )
        // keyboardType is passed straight through as the Android input-type flags for the value
        // field.
        findViewById<TextInputEditText>(R.id.fieldValueEditText).inputType =
            fieldOption.keyboardType
        HeapInternal.suppress_android_widget_TextView_setText(
            findViewById<TextInputEditText>(R.id.fieldLabelEditText),
            fieldOption.defaultLabel
        )
        // The hidden label field still holds defaultLabel, so newArrayField ends up with the
        // default label.
        if (!fieldOption.labelIsEditable) {
            findViewById<TextInputEditText>(R.id.fieldLabelEditText).visibility = View.GONE
        }
        // Puts the cursor after any prefilled text: a 5-character default leaves the cursor at 5,
        // ready for typing.
        findViewById<TextInputEditText>(R.id.fieldValueEditText).text?.length?.let {
            findViewById<TextInputEditText>(R.id.fieldValueEditText).setSelection(it)
        }
    }

    /**
     * Seeds the date and time buttons and both pickers from the current Calendar in the user's
     * locale. The pickers' callbacks write into the shared year, month, day, hr and min vars, so a
     * later date pick keeps an earlier time pick and vice versa.
     */
    private fun setUpDate() {

        val c = Calendar.getInstance(getCurrentLocale(this))
        var year = c.get(Calendar.YEAR)
        var month = c.get(Calendar.MONTH)
        var day = c.get(Calendar.DAY_OF_MONTH)
        var min = c.get(Calendar.MINUTE)
        var hr = c.get(Calendar.HOUR)

        val currentDateTime = c.timeInMillis.toDouble()
        val shortDate = getShortDateDouble(currentDateTime, false)
        val time = getTimeDouble(currentDateTime, this)

        HeapInternal.suppress_android_widget_TextView_setText(findViewById<Button>(R.id.btnGetDate), shortDate)
        HeapInternal.suppress_android_widget_TextView_setText(findViewById<Button>(R.id.btnGetTime), time)

        // creating a DatePickerDialog to set the date
        val dpd = DatePickerDialog(
            this,
            { _, setYear, setMonth, setDayOfMonth ->
                year = setYear
                month = setMonth
                day = setDayOfMonth
                getSelectedTimeInMs(year, month, day, hr, min)
            },
            year,
            month,
            day
        )
        // creating TimePickerDialog to set the time
        val tpd = TimePickerDialog(
            this,
            { _, setHour, setMinute ->
                min = setMinute
                hr = setHour
                getSelectedTimeInMs(year, month, day, hr, min)
            },
            hr,
            min,
            true
        )
        // shows the DatePickerDialog
        findViewById<Button>(R.id.btnGetDate).setOnClickListener {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(it)
            dpd.show()
        }
        findViewById<Button>(R.id.btnGetTime).setOnClickListener {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(it)
            tpd.show()
        } // shows the TimePickerDialog
    }

    /**
     * month is zero-based, as both Calendar.MONTH and DatePickerDialog use it, so March arrives as
     * 2.
     */
    private fun getSelectedTimeInMs(year: Int, month: Int, day: Int, hour: Int, min: Int) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, day)
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, min)
        cal.timeInMillis
    }

    private fun updateContactDetails(fieldOption: CardFieldOption) {

        // The card from prefs is changed in place and then passed on to be saved.
        val card = prefs.currentCard

        // arrayType chooses which of the card's arrays receives the new field.
        card.addArrayField(newArrayField(fieldOption), fieldOption.arrayType)

        updateCardInDBAndPrefs(card)
    }

    /**
     * A typed label wins over the default once trimmed. With a default of "Work", typing "  Office
     * " gives "Office", but typing "   " keeps "Work". The value is trimmed too, and each call
     * makes a new id via createId.
     */
    private fun newArrayField(fieldOption: CardFieldOption): CardArrayField {
        var label = fieldOption.defaultLabel
        val customLabel = findViewById<TextInputEditText>(R.id.fieldLabelEditText).text.toString().trim()
        if (!customLabel.isEmpty()) {label = customLabel}

        val newArrayField = CardArrayField()
        newArrayField.id = createId()
        newArrayField.value = findViewById<TextInputEditText>(R.id.fieldValueEditText)
            .text.toString().trim()
        newArrayField.label = label
        newArrayField.type = fieldOption.subType
        // false marks the field as added by the user rather than preset.
        newArrayField.isPreset = false
        return newArrayField
    }

    private fun updateCardInDBAndPrefs(card: Card) {
        // TODO: This function should only change the DB and prefs when the batch write is successful
        val authUser = getAuthUser()
        // Returns early without a signed-in user id or a current card id, so neither Firestore nor
        // prefs change, though the screen still closes afterwards.
        val userId = authUser.id ?: return
        val cardId = prefs.currentCardId ?: return
        // document() with no path only generates a new random id locally; nothing is written yet.
        val cardEditId = db.collection("card_edits").document().id

        card.userId = userId
        card.cardId = cardId
        card.cardEditId = cardEditId
        // setMetadata runs before log_info is built, because log_info reads the card's last-update
        // timestamp and timezone.
        card.setMetadata()

        val log_info = mutableMapOf<String, Any>()
        log_info["last_card_update_timestamp"] = card.lastUpdatedTimestamp
        log_info["last_card_update_timezone"] = card.lastUpdatedTimezone

        // The card document and the new card_edits document get the same card data, and the user
        // log gets the two timestamp keys.
        val cardReference = db.collection("cards").document(cardId)
        val cardEditReference = db.collection("card_edits").document(cardEditId)
        val userReference = db.collection("log_users").document(userId)

        // Write the card, the card edit and the user log in one batch
        db.runBatch { batch ->
            batch.set(cardReference, card.data, SetOptions.merge())
            batch.set(cardEditReference, card.data, SetOptions.merge())
            // Merge leaves every other key on the log_users document untouched.
            batch.set(userReference, log_info, SetOptions.merge())
        }.addOnCompleteListener {
        }

        // runBatch returns a Task at once, so prefs are updated before the batch finishes.
        prefs.setCard(cardId, card)

    }
}
