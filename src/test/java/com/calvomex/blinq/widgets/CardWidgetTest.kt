/*
 * Drives the card widget through WidgetHost in a fixed order: start WorkManager, sign in, write a
 * Firestore document per card plus a users document whose card_ids link them, run the app's card
 * load, and only then place the widget. After placing, every check polls the widget's view tree
 * with awaitView until its predicate holds. A tap returns the Intent the clicked view would fire,
 * which the assertions inspect.
 */
package com.calvomex.blinq.widgets

import com.calvomex.blinq.R
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.widgets.cards.BlinqCardWidgetProvider
import com.calvomex.blinq.widgets.common.widgetOpenCardParam
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The card widget: with the user's cards loaded from the Firestore stand-in as the app's sign-in loads them, the widget
 * placed at its large size syncs them and shows the first; the right arrow steps to the next card, and the QR opens
 * home on the card shown.
 */
@RunWith(RobolectricTestRunner::class)
class CardWidgetTest {
    @Test
    fun showsTheSignedInUsersCardsAndItsQrOpensHome() {
        WidgetHost.startWorkManager()
        val uid = WidgetHost.signIn()
        val cards = listOf(
            WidgetHost.card(uid, "Ada", "Lovelace", "Analyst", "Engines Ltd", "Work"),
            WidgetHost.card(uid, "Ada", "King", "Countess", "", "Home")
        )
        val store = FirebaseFirestore.getInstance()
        // Each card is stored under its own cardId, and card_ids keeps list order, so the second
        // card is the one a single right step reaches.
        cards.forEach { store.collection("cards").document(it.cardId).set(it.getData()) }
        store.collection("users").document(uid).set(mapOf("user_id" to uid, "card_ids" to cards.map { it.cardId }))
        // The load has to follow the writes, because it reads the documents just stored.
        WidgetHost.loadCards()

        val id = WidgetHost.place(BlinqCardWidgetProvider::class.java, 300f, 200f)
        var widget = WidgetHost.awaitView(id) { "Ada Lovelace" in WidgetHost.texts(it) }
        // The label is stored as "Work" but expected as "WORK", because the widget shows it
        // upper-cased.
        assertTrue(WidgetHost.texts(widget).containsAll(listOf("Analyst", "Engines Ltd", "WORK")))

        val next = WidgetHost.app.getString(R.string.content_descript_button_right)
        WidgetHost.tap(widget) { it.contentDescription == next }
        widget = WidgetHost.awaitView(id) { "Ada King" in WidgetHost.texts(it) }

        // One step right from the first card shows cards[1], so that card's id is the expected
        // extra.
        val opened = WidgetHost.tap(widget) { it.contentDescription == "QR Code" }!!
        assertEquals(ScreenSlideActivity::class.java.name, opened.component?.className)
        assertEquals(cards[1].cardId, opened.getStringExtra(widgetOpenCardParam.name))
    }

    @Test
    fun aUserWithNoCardsSeesTheEmptyWidget() {
        WidgetHost.startWorkManager()
        WidgetHost.signIn()
        WidgetHost.loadCards()

        val id = WidgetHost.place(BlinqCardWidgetProvider::class.java, 300f, 200f)
        // No documents are written here; the only assertion is that awaitView eventually sees the
        // empty-widget title.
        WidgetHost.awaitView(id) { WidgetHost.app.getString(R.string.empty_widget_title) in WidgetHost.texts(it) }
    }
}
