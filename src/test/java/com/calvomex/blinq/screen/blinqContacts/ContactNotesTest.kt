package com.calvomex.blinq.screen.blinqContacts

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.ContactNotesActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.context
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.firestore
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * On a received contact, a note is written and listed; from the notes screen a swipe removes it,
 * in the Firestore stand-in as on screen.
 */
@RunWith(RobolectricTestRunner::class)
class ContactNotesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun addsListsAndRemovesANote() {
        val uid = SharingTestSupport.signIn("ada.notes@example.com", listOf("card-a"))
        SharingTestSupport.addContact(uid, "contact-t", SharingTestSupport.addCard("alan-uid", "card-t", "Alan", "Turing"))
        val note = "Met at the conference, follow up next week"

        val intent = Intent(context, ContactCardActivity::class.java).putExtra(ContactCardActivity.PARAM_CONTACT_ID, "contact-t")
        val notesScreen = ActivityScenario.launch<ContactCardActivity>(intent).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText(context.getString(R.string.write_a_note)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(context.getString(R.string.write_a_note)).performClick()
            compose.onNode(hasSetTextAction()).performTextInput(note)
            compose.onNodeWithText(context.getString(R.string.save)).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(note).and(hasSetTextAction().not())).fetchSemanticsNodes().isNotEmpty() }

            compose.onNodeWithContentDescription(context.getString(R.string.more_actions)).performClick()
            compose.onNodeWithText(context.getString(R.string.view_notes)).performClick()
            lateinit var next: Intent
            scenario.onActivity { next = SharingTestSupport.nextStarted(it) }
            next
        }
        val stored = firestore.collection("contact_notes").whereEqualTo("contact_id", "contact-t").get().result.documents.single()
        assertEquals(note, stored.get("note"))

        ActivityScenario.launch<ContactNotesActivity>(notesScreen).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.rvContactNotes)
                idleUntil { list.childCount == 1 }
                ContactNotesSwipeHandler(activity).onSwiped(list.findViewHolderForLayoutPosition(0)!!, ItemTouchHelper.LEFT)
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                idleUntil { list.adapter!!.itemCount == 0 }
            }
        }
        idleUntil { firestore.collection("contact_notes").document(stored.id).get().result.get("is_invisible") == true }
    }
}
