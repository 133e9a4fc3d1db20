package com.calvomex.blinq.widgets

import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.widgets.cards.BlinqCardWidgetProvider
import com.calvomex.blinq.widgets.common.widgetOpenCardParam
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card widget: placed at its large size, its update syncs the user's cards from the Firestore stand-in; the QR opens home on that card. */
@RunWith(RobolectricTestRunner::class)
class CardWidgetTest {
    @Test
    fun showsTheSignedInUsersCardAndItsQrOpensHome() {
        WidgetHost.startWorkManager()
        val uid = WidgetHost.signIn()
        val card = WidgetHost.card(uid, "Ada", "Lovelace", "Analyst", "Engines Ltd", "Work")
        FirebaseFirestore.getInstance().collection("cards").document(card.cardId).set(card.getData())
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("user_id" to uid, "card_ids" to listOf(card.cardId)))

        val id = WidgetHost.place(BlinqCardWidgetProvider::class.java, 300f, 200f)
        val widget = WidgetHost.awaitView(id) { "Ada Lovelace" in WidgetHost.texts(it) }
        assert(WidgetHost.texts(widget).containsAll(listOf("Analyst", "Engines Ltd", "WORK")))

        val opened = WidgetHost.tap(widget) { it.contentDescription == "QR Code" }
        assertEquals(ScreenSlideActivity::class.java.name, opened.component?.className)
        assertEquals(card.cardId, opened.getStringExtra(widgetOpenCardParam.name))
    }
}
