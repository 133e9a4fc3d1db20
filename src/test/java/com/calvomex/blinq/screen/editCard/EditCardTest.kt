/*
 * Runs the card editor on a card written to Firestore and read back, so the screen receives the
 * stored shape of the card. Rows are located through the ContactFieldAdapter's cells by each
 * field's id. The added email comes back through a result forwarded by hand from a separate
 * scenario. Every stage waits on the adapter's item count, and the save is judged by reading the
 * card document again after saveAndWaitFor.
 */
package com.calvomex.blinq.screen.editCard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.AddContactFieldActivity
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.databinding.EditFieldRow2Binding
import com.calvomex.blinq.signUp
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditCardTest {

    // A card read from the Firestore stand-in is opened as home opens it; the name, a phone and an
    // email are changed, a link is removed, an email added through AddContactFieldActivity (which
    // refuses blank text, the check the code makes), and Done saves it through UpdateCardUseCase.
    @Test
    fun editAndSaveCard() {
        // The prefs get the same email and password as the account just created.
        val uid = signUp("ada@example.com", "Engine-1843").uid
        App.prefs!!.setLoginEmail("ada@example.com")
        App.prefs!!.setUserPassword("Engine-1843")
        val db = FirebaseFirestore.getInstance()
        val seed = Card().apply {
            cardId = "card-1"; userId = uid; firstName = "Ada"; lastName = "Byron"
            // Each field map carries an id, which row() uses to find its row on screen.
            phoneNumbers = listOf(hashMapOf("id" to "p1", "value" to "+44 20 7946 0000", "label" to "Work"))
            emails = listOf(hashMapOf("id" to "e1", "value" to "ada@example.com", "label" to "Work"))
            urls = listOf(hashMapOf("id" to "u1", "value" to "https://example.com", "type" to "link"))
        }
        db.collection("cards").document("card-1").set(seed.data)
        // The user document names card-1 both in card_ids and as the current card.
        db.collection("users").document(uid).set(mapOf("card_ids" to listOf("card-1"), "current_card_id" to "card-1"))
        // The card passed to the screen is rebuilt from the document's data, not taken from seed.
        val stored = Card().apply { data = db.collection("cards").document("card-1").get().result.data!! }

        val intent = Intent(ApplicationProvider.getApplicationContext(), EditCardActivity::class.java).putExtra("EDIT_CARD", stored)
        lateinit var activity: EditCardActivity
        // The scenario is not closed here, so the activity stays alive for the rest of the test.
        ActivityScenario.launch<EditCardActivity>(intent).onActivity { activity = it }
        // Three rows: one phone, one email and one link.
        waitFor { activity.binding.recyclerViewEditCard.adapter?.itemCount == 3 }

        activity.binding.incPersonalName.firstNameEditCard.setText("Augusta")
        row(activity, "p1").fieldTfEdit.setText("+44 20 7946 0999")
        row(activity, "e1").fieldTfEdit.setText("augusta@example.com")
        row(activity, "u1").removeFieldButtonEditCard.performClick()
        waitFor { activity.binding.recyclerViewEditCard.adapter?.itemCount == 2 }

        // Adding an email: the option opens AddContactFieldActivity through the edit screen's contract.
        val options = activity.binding.recyclerViewContactField
        // Finds the option whose bound row is labelled Email; first throws if no bound row
        // matches.
        val email = (0 until options.adapter!!.itemCount).first {
            options.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvLogoLabel).text == "Email"
        }
        options.findViewHolderForAdapterPosition(email)!!.itemView.performClick()
        lateinit var started: Intent
        // Peeking leaves the request queued; the next line consumes that same request, which
        // receiveResult needs later.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult()?.also { started = it.intent } != null }
        val forResult = shadowOf(activity).nextStartedActivityForResult
        ActivityScenario.launchActivityForResult<AddContactFieldActivity>(started).use { scenario ->
            scenario.onActivity {
                // Whitespace-only text must keep the screen open and show a dialog; the real
                // address is then entered and saved.
                it.findViewById<TextInputEditText>(R.id.fieldValueEditText).setText("   ")
                it.findViewById<android.view.View>(R.id.doneButtonAddContactField).performClick()
                assertFalse(it.isFinishing)
                assertTrue(ShadowDialog.getLatestDialog().isShowing)
                it.findViewById<TextInputEditText>(R.id.fieldValueEditText).setText("ada.lovelace@example.com")
                it.findViewById<android.view.View>(R.id.doneButtonAddContactField).performClick()
            }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            // The added field's data reaches the edit screen only through this forwarded result.
            shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_OK, scenario.result.resultData)
        }
        // Back to three rows: phone, the edited email and the added email.
        waitFor { activity.binding.recyclerViewEditCard.adapter?.itemCount == 3 }

        saveAndWaitFor(activity) { saved(db)?.firstName == "Augusta" }
        val saved = saved(db)!!
        assertEquals(listOf("+44 20 7946 0999"), saved.phoneNumbers.map { it["value"] })
        // The edited email keeps its place, and the added one comes after it.
        assertEquals(listOf("augusta@example.com", "ada.lovelace@example.com"), saved.emails.map { it["value"] })
        assertTrue(saved.urls.isEmpty())
    }

    /**
     * Null when the document has no data; otherwise a Card built from the stored map.
     */
    private fun saved(db: FirebaseFirestore) =
        db.collection("cards").document("card-1").get().result.data?.let { Card().apply { data = it } }

    /**
     * Looks up the cell index by field id; an unknown id or a row that is not bound gives a null
     * holder, and the !! then fails the test.
     */
    private fun row(activity: EditCardActivity, id: String): EditFieldRow2Binding {
        val list: RecyclerView = activity.binding.recyclerViewEditCard
        val position = (list.adapter as ContactFieldAdapter).cells.indexOfFirst { it.id == id }
        return EditFieldRow2Binding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }
}
