/*
 * Seeds contacts for the signed-in user, each embedding a card owned by another uid, then places
 * the contacts widget. Placing alone does not list them. The test finds the single unique work
 * named UpdateContactWidget and marks its period delay met through WorkManager's test driver so
 * the periodic worker runs. It then checks the order by creation timestamp, that a name tap
 * targets CardPagerActivity with the contact id, and that the email image's own click yields a
 * chooser wrapping a mailto intent.
 */
package com.calvomex.blinq.widgets

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.card.CardPagerActivity
import com.calvomex.blinq.widgets.contacts.BlinqContactsWidgetProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The contacts widget: placed for a signed-in user, it schedules its update worker; when the worker's period comes it
 * lists the user's contacts from the Firestore stand-in, newest first; a tap opens the contact's card, and at the large
 * size a contact's email button writes to that contact.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsWidgetTest {
    @Test
    fun listsTheUsersContactsAndATapOpensTheContactsCardOrWritesToTheContact() {
        WidgetHost.startWorkManager()
        val uid = WidgetHost.signIn()
        val contacts = FirebaseFirestore.getInstance().collection("contacts")
        // Barbara's 2000 ms is later than Alan's 1000 ms, so newest-first puts Barbara above Alan.
        listOf("Alan" to 1_000.0, "Barbara" to 2_000.0).forEach { (name, at) ->
            val card = WidgetHost.card("someone-else", name, "Turing", "", "", "")
            // Only Alan gets an email, so only his row is searched for an email button below.
            if (name == "Alan") card.emails = arrayListOf(hashMapOf("value" to "alan@example.com"))
            // The document id "$uid-$name" is also the contact_id, which is the value the
            // card-opening tap must carry.
            contacts.document("$uid-$name").set(mapOf(
                "user_id" to uid, "contact_id" to "$uid-$name", "card_id" to card.cardId,
                "creation_timestamp_ms" to at, "card" to card.getData()
            ))
        }

        val id = WidgetHost.place(BlinqContactsWidgetProvider::class.java, 280f, 180f)
        // The always-true predicate waits only for the first render, before the worker has run.
        WidgetHost.awaitView(id) { true }
        // single() throws unless placing the widget scheduled exactly one work under that unique
        // name.
        val update = WorkManager.getInstance(WidgetHost.app).getWorkInfosForUniqueWork("UpdateContactWidget").get().single()
        WorkManagerTestInitHelper.getTestDriver(WidgetHost.app)!!.setPeriodDelayMet(update.id)

        val widget = WidgetHost.awaitView(id) { "Alan Turing" in WidgetHost.texts(it) }
        val names = WidgetHost.texts(widget)
        // indexOf gives -1 for a missing name, so this range holds only if both names are present
        // and Barbara comes first.
        assertTrue(names.indexOf("Barbara Turing") in 0 until names.indexOf("Alan Turing"))
        assertFalse(WidgetHost.app.getString(R.string.empty_contacts_widget_title) in names)

        val next = WidgetHost.tap(widget) { it is TextView && it.text.toString() == "Alan Turing" }!!
        assertEquals(CardPagerActivity::class.java.name, next.component?.className)
        assertEquals("$uid-Alan", next.getStringExtra(CardPagerActivity.PARAM_CONTACT_ID))

        // The email button: the image in Alan's row that a click of its own, not the row's, answers.
        fun clickable(view: View) = generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        // The row is the nearest ancestor of Alan's name that has its own click listener.
        val row = clickable(WidgetHost.views(widget).first { it is TextView && it.text.toString() == "Alan Turing" })!!
        // An image whose nearest clickable ancestor is not the row answers clicks itself, which
        // marks it as the email button.
        val email = WidgetHost.views(row).first { it is ImageView && clickable(it) !== row }
        val write = WidgetHost.tap(widget) { it === email }!!
        assertEquals(Intent.ACTION_CHOOSER, write.action)
        // The chooser carries the real intent in EXTRA_INTENT, and that intent's data must be
        // Alan's mailto address.
        assertEquals(Uri.parse("mailto:alan@example.com"), write.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data)
    }
}
