package com.calvomex.blinq.widgets

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.widgets.common.widgetOpenCardParam
import com.calvomex.blinq.widgets.common.widgetOpenScreenSlideParam
import com.calvomex.blinq.widgets.qrcode.QrWidgetProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The QR widget: shows the QR of the signed-in user's current card, as the app's sign-in loads it; a tap opens home on that card. */
@RunWith(RobolectricTestRunner::class)
class QrWidgetTest {
    @Test
    fun showsTheCurrentCardsQrAndItsTapOpensHome() {
        // Installs the test WorkManager with the app's configuration before anything enqueues
        // work.
        WidgetHost.startWorkManager()
        val uid = WidgetHost.signIn()
        val card = WidgetHost.card(uid, "Grace", "Hopper", "Admiral", "Navy", "Work")
        val store = FirebaseFirestore.getInstance()
        store.collection("cards").document(card.cardId).set(card.getData())
        // The user document lists the card but names no current card; loadCards makes the first
        // one current.
        store.collection("users").document(uid).set(mapOf("user_id" to uid, "card_ids" to listOf(card.cardId)))
        WidgetHost.loadCards()

        val id = WidgetHost.place(QrWidgetProvider::class.java, 200f, 200f)
        // awaitView polls the main looper until the shown RemoteViews hold the QR image, failing
        // after 30 seconds.
        val widget = WidgetHost.awaitView(id) { view -> WidgetHost.views(view).any { it.contentDescription == "QR Code" } }
        val qr = WidgetHost.views(widget).first { it.contentDescription == "QR Code" } as ImageView
        // A width above zero shows a real bitmap was drawn into the image.
        assertTrue((qr.drawable as BitmapDrawable).bitmap.width > 0)

        // The tap goes to the image's nearest clickable ancestor; the !! fails if no activity was
        // started.
        val opened = WidgetHost.tap(widget) { it === qr }!!
        assertEquals(ScreenSlideActivity::class.java.name, opened.component?.className)
        assertEquals(card.cardId, opened.getStringExtra(widgetOpenCardParam.name))
        assertTrue(opened.getBooleanExtra(widgetOpenScreenSlideParam.name, false))
    }
}
