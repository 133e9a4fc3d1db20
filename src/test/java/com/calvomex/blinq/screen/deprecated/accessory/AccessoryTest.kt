/*
 * Seeds three accessories, two owned by the signed-in user, and checks that the list screen shows
 * only those two titles. It then follows the encode button into WriteToNFCAccessory, through the
 * card picker and its result, to a tag write. The tag is built by reflection around a dynamic
 * proxy for the platform tag service, so the NDEF message the writer sends is captured in a list.
 * The test then checks that the message holds one URI record carrying the writer's accessoryId,
 * and that Firestore stores that accessory with the user and the picked card.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.SelectCardActivity
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.prefs
import com.calvomex.blinq.signUp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.PicassoProvider
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The NFC accessory screens (deprecated): the user's tags listed from the Firestore stand-in, and a tag written. */
@RunWith(RobolectricTestRunner::class)
class AccessoryTest {
    /**
     * A getter, so each use calls getInstance at that moment instead of holding one instance in a
     * field.
     */
    private val db get() = FirebaseFirestore.getInstance()

    /**
     * Creates the account and fills the prefs with the same credentials and two cards of that
     * user, which are the rows the picker shows later.
     */
    private fun signIn(): String {
        val uid = signUp("tags@corp.example", "secret-123").uid
        prefs.setLoginEmail("tags@corp.example")
        prefs.setUserPassword("secret-123")
        prefs.setCardIds(listOf("card-1", "card-2"))
        prefs.setCard("card-1", Card().apply { cardId = "card-1"; userId = uid; firstName = "Ann"; cardTitle = "Work" })
        prefs.setCard("card-2", Card().apply { cardId = "card-2"; userId = uid; firstName = "Ann"; cardTitle = "Home" })
        return uid
    }

    /**
     * Runs every task queued on the main looper, so work posted by the activities lands before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A writable NDEF tag as the NFC service hands it over; its tag service keeps what is written. */
    private fun writableTag(written: MutableList<NdefMessage>): Tag {
        // The tag service interface is loaded by name, because it is not part of the public SDK.
        val service = Class.forName("android.nfc.INfcTag")
        // ndefWrite appends its second argument and returns 0, isNdef and isTagUpToDate answer
        // true, and any other call returns null.
        val tagService = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            when (method.name) {
                "ndefWrite" -> { written += args[1] as NdefMessage; 0 }
                "isNdef", "isTagUpToDate" -> true
                else -> null
            }
        }
        // One extras bundle, matching the single entry in the tag's tech list; the maximum NDEF
        // length is 1024.
        val ndef = Bundle().apply { putInt("ndefmaxlength", 1024); putInt("ndefcardstate", 2); putInt("ndeftype", 2) }
        // The hidden constructor takes the tech list, one extras bundle per entry and the service;
        // the tech value 6 is reused below when marking the technology connected.
        val tag = Tag::class.java.getConstructor(ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Int::class.java, Long::class.java, service)
            .newInstance(byteArrayOf(4, 2), intArrayOf(6), arrayOf(ndef), 1, 0L, tagService)
        // Robolectric's BasicTagTechnology shadow connects without marking the tag's technology connected, as connect() does.
        Tag::class.java.getMethod("setConnectedTechnology", Int::class.java).invoke(tag, 6)
        return tag
    }

    /** The Firebase stand-in and the legacy prefs outlive the test: sign out as the app does. */
    @After
    fun signOut() = authUser.signOut()

    @Test
    fun listsTheUsersAccessoriesAndWritesATag() {
        val uid = signIn()
        // acc-2 has no card_id, and acc-3 belongs to another user, so only the first two must be
        // listed.
        db.collection("accessories").document("acc-1").set(mapOf("id" to "acc-1", "user_id" to uid, "card_id" to "card-1", "title" to "Desk tag"))
        db.collection("accessories").document("acc-2").set(mapOf("id" to "acc-2", "user_id" to uid, "title" to "Key ring"))
        db.collection("accessories").document("acc-3").set(mapOf("id" to "acc-3", "user_id" to "someone-else", "title" to "Not mine"))

        // The host creates the manifest's providers at process start (Robolectric only on first use).
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val list = Robolectric.buildActivity(AccessoryActivity::class.java).setup().get()
        idle()
        // Without an explicit measure and layout, the RecyclerView creates no children and
        // childCount stays 0; 1080×1920 leaves room for every row.
        val rows = list.findViewById<RecyclerView>(R.id.rvAccessory).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvTitleText).text.toString() }
        // Compared as a set, because the list's order is not asserted.
        assertEquals(setOf("Desk tag", "Key ring"), titles.toSet())

        list.findViewById<View>(R.id.btnEncodeAccessory).performClick()
        // Checked by class name before the writer is built from this same intent.
        val writerIntent = shadowOf(list).nextStartedActivity
        assertEquals(WriteToNFCAccessory::class.java.name, writerIntent.component?.className)
        val writer = Robolectric.buildActivity(WriteToNFCAccessory::class.java, writerIntent).setup()
        idle()
        // with two cards the writer opens the card picker; its rows show no "Date met", and the user picks the first card
        val pickerIntent = shadowOf(writer.get()).nextStartedActivity
        val picker = Robolectric.buildActivity(SelectCardActivity::class.java, pickerIntent).setup().get()
        idle()
        val cardRows = picker.findViewById<RecyclerView>(R.id.recyclerViewSelectCard).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        // Each bound row's date-met text must be empty.
        assertEquals(listOf("", ""), (0 until cardRows.childCount).map { cardRows.getChildAt(it).findViewById<TextView>(R.id.dateMetTextView).text.toString() })
        cardRows.getChildAt(0).performClick()
        // The picker's result code and data are delivered to the writer by hand, using the
        // picker's own intent as the request.
        shadowOf(writer.get()).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        // Pressed before the tag is delivered; the tag then arrives through newIntent as a
        // tag-discovered intent.
        writer.get().findViewById<View>(R.id.btnWriteToNFCTag).performClick()
        val written = mutableListOf<NdefMessage>()
        writer.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, writableTag(written)))
        idle()

        val accessoryId = writer.get().accessoryId
        // single() on both the messages and the records also asserts exactly one write with one
        // record.
        assertEquals("https://cards.example/p/$accessoryId", written.single().records.single().toUri().toString())
        val stored = db.collection("accessories").document(accessoryId).get().result
        // card-1 is expected because the first picker row was clicked; only these two fields are
        // compared.
        assertEquals(mapOf("user_id" to uid, "card_id" to "card-1"), mapOf("user_id" to stored["user_id"], "card_id" to stored["card_id"]))
    }
}
