/*
 * Places the RemoteViews widget through WidgetHost, with cards, card ids and the current card
 * seeded in prefs, then inspects the views the provider built. The first test selects the second
 * card and checks its title, the right button, the QR bitmap and the tap target. The second test
 * starts on the first card while signed out and taps right to reach the next card.
 */
package com.calvomex.blinq

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvomex.blinq.widgets.WidgetHost
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The legacy RemoteViews widget: placed by the host, its update builds the current card's QR, title and buttons; the QR opens the app. */
@RunWith(RobolectricTestRunner::class)
class LegacyWidgetProviderTest {
    @Test
    fun buildsTheCurrentCardsRemoteViews() {
        val uid = WidgetHost.signIn()
        val cards = listOf(WidgetHost.card(uid, "Mary", "Jackson", "Engineer", "NACA", "Work"),
            WidgetHost.card(uid, "Mary", "Jackson", "Author", "", "Books"))
        // the app-wide Prefs the legacy provider reads (held from the first App of the process)
        prefs.apply {
            setCardsArray(cards)
            setCardIds(cards.map { it.cardId })
            // Choosing cards[1] as current means the widget must show the Books title and not
            // Work, which proves it reads the current id.
            setCurrentCardId(cards[1].cardId)
        }

        val id = WidgetHost.place(BlinqWidgetProvider::class.java, 320f, 420f)
        // The view is awaited until the QR image exists, because the provider's update fills in
        // the views after placement.
        val widget = WidgetHost.awaitView(id) { it.findViewById<View>(R.id.qrCodeWidget) != null }
        assertEquals("Books", widget.findViewById<TextView>(R.id.cardTitleWidget).text.toString())
        assertEquals(View.VISIBLE, widget.findViewById<View>(R.id.btnWidgetRight).visibility)
        // The cast fails the test unless the image holds a bitmap, and the positive width shows a
        // QR image was actually drawn.
        assertTrue((widget.findViewById<ImageView>(R.id.qrCodeWidget).drawable as BitmapDrawable).bitmap.width > 0)
        // tap returns the intent the QR view fires, and its component must be IntroActivity.
        assertEquals(IntroActivity::class.java.name, WidgetHost.tap(widget) { it.id == R.id.qrCodeWidget }?.component?.className)
    }

    @Test
    fun theRightButtonShowsTheNextCardWhileSignedOut() {
        // Signing out first shows that the right button still advances cards without a session, so
        // the cards use a fixed uid.
        FirebaseAuth.getInstance().signOut()
        val cards = listOf(WidgetHost.card("uid-1", "Mary", "Jackson", "Engineer", "NACA", "Work"),
            WidgetHost.card("uid-1", "Mary", "Jackson", "Author", "", "Books"))
        prefs.apply {
            setCardsArray(cards)
            setCardIds(cards.map { it.cardId })
            setCurrentCardId(cards[0].cardId)
        }

        val id = WidgetHost.place(BlinqWidgetProvider::class.java, 320f, 420f)
        val widget = WidgetHost.awaitView(id) { it.findViewById<TextView>(R.id.cardTitleWidget)?.text.toString() == "Work" }
        WidgetHost.tap(widget) { it.id == R.id.rightWidgetButtonBackground }
        // The new title is awaited rather than read at once, because the rebuilt views arrive
        // after the tap is handled.
        WidgetHost.awaitView(id) { it.findViewById<TextView>(R.id.cardTitleWidget).text.toString() == "Books" }
    }
}
