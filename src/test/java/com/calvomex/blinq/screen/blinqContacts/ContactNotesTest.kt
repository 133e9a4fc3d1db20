/*
 * Saves two notes on a contact through the card screen's Compose UI, checks both texts reach the
 * contact_notes collection, then opens the notes list and swipes one row away. The notes screen's
 * intent is taken from the card screen's started activities while that scenario is still open, and
 * it is returned from use so it outlives the closed scenario. The removal is confirmed in the
 * dialog and checked twice: the adapter drops to one item, and exactly one of the two stored
 * documents is re-read with is_invisible set to true.
 */
package com.calvomex.blinq.screen.blinqContacts

import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
 * On a received contact, two notes are written (each with its own text) and listed; from the notes
 * screen a swipe removes one, in the Firestore stand-in as on screen.
 */
@RunWith(RobolectricTestRunner::class)
class ContactNotesTest {
    /**
     * The rule launches nothing itself; ActivityScenario starts the activities, and the rule only
     * finds and waits on their Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun addsListsAndRemovesANote() {
        val uid = SharingTestSupport.signIn("ada.notes@example.com", listOf("card-a"))
        // The contact's card is created under a user id other than the signed-in one.
        SharingTestSupport.addContact(uid, "contact-t", SharingTestSupport.addCard("alan-uid", "card-t", "Alan", "Turing"))
        val note = "Met at the conference, follow up next week"
        val secondNote = "Sent the slides"

        val intent = Intent(context, ContactCardActivity::class.java).putExtra(ContactCardActivity.PARAM_CONTACT_ID, "contact-t")
        val notesScreen = ActivityScenario.launch<ContactCardActivity>(intent).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText(context.getString(R.string.write_a_note)).fetchSemanticsNodes().isNotEmpty() }
            // Each pass opens the editor, types into the only node with a set-text action, saves,
            // and then waits before the next note is typed.
            for (text in listOf(note, secondNote)) {
                compose.onNodeWithText(context.getString(R.string.write_a_note)).performClick()
                compose.onNode(hasSetTextAction()).performTextInput(text)
                compose.onNodeWithText(context.getString(R.string.save)).performClick()
                // The wait excludes nodes with a set-text action, so it matches the listed note
                // and not the field that may still hold the typed text.
                compose.waitUntil(10_000) { compose.onAllNodes(hasText(text).and(hasSetTextAction().not())).fetchSemanticsNodes().isNotEmpty() }
            }

            // The overflow menu is the only path used here to the notes list; the started intent
            // is read inside onActivity, which is why the lateinit is needed.
            compose.onNodeWithContentDescription(context.getString(R.string.more_actions)).performClick()
            compose.onNodeWithText(context.getString(R.string.view_notes)).performClick()
            lateinit var next: Intent
            scenario.onActivity { next = SharingTestSupport.nextStarted(it) }
            next
        }
        // Read after the card screen has closed; comparing sets ignores both document order and
        // document ids.
        val stored = firestore.collection("contact_notes").whereEqualTo("contact_id", "contact-t").get().result.documents
        assertEquals(setOf(note, secondNote), stored.map { it.get("note") }.toSet())

        ActivityScenario.launch<ContactNotesActivity>(notesScreen).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.rvContactNotes)
                // Both rows must be laid out first; before that, getChildAt(0) has no row to
                // swipe.
                idleUntil { list.childCount == 2 }
                // Which note is swiped does not matter, because the checks below count items and
                // never look at texts.
                swipeLeft(list, list.getChildAt(0))
                idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                idleUntil { list.adapter!!.itemCount == 1 }
            }
        }
        // stored holds both documents read before the swipe; each is fetched again by id, so the
        // count reflects the flag written after removal.
        idleUntil { stored.count { firestore.collection("contact_notes").document(it.id).get().result.get("is_invisible") == true } == 1 }
    }

    /** A finger's drag from the row's right edge across most of it, through the list's touch handling. */
    private fun swipeLeft(list: RecyclerView, row: View) {
        // row.top is relative to the RecyclerView, and the events are dispatched to the list, so y
        // is the row's vertical centre in the list's coordinates.
        val y = row.top + row.height / 2f
        val from = row.right - 10f
        val start = SystemClock.uptimeMillis()
        // Every event shares the down time, and its event time advances 16 ms per step; it goes to
        // the list, not the row, so the list's touch handling sees the whole gesture, and then it
        // is recycled.
        fun touch(action: Int, x: Float, step: Int) =
            MotionEvent.obtain(start, start + step * 16L, action, x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, from, 0)
        // Ten moves of 9% of the row width each: on a 1000 px row the finger goes from right−10 to
        // right−910.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, from - step * row.width * 0.09f, step)
        // The lift happens at the last move's x, one step later (176 ms after the down).
        touch(MotionEvent.ACTION_UP, from - row.width * 0.9f, 11)
    }
}
