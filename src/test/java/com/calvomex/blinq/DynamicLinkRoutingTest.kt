/*
 * Drives the app's link handling under Robolectric, checking which screen a link is routed to and
 * what it leaves behind. Signed out, a link's card goes into prefs for later. Signed in, a link
 * becomes a saved contact. The second test gets a real link by rendering the home screen,
 * capturing its pixels and decoding the QR code with ZXing. It then opens that link as a different
 * user and queries Firestore to confirm the contact was written under that user.
 */
package com.calvomex.blinq

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.view.captureToBitmapAsync
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.screen.blinqContacts.ContactsActivity
import com.calvomex.blinq.screen.card.CardPagerActivity
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.google.firebase.firestore.FirebaseFirestore
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Card links, each opened as a browser opens it (the manifest's VIEW filter picks the activity):
 * signed out, the link's card is kept for after the start; signed in, the card read from the
 * home's QR is fetched and saved as a contact, with the share-back button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DynamicLinkRoutingTest {
    /** The Firebase stand-in and the legacy prefs outlive the test: sign out as the app does. */
    @After
    fun signOut() = authUser.signOut()

    @Test
    fun signedOutCardAndShareCardLinksKeepTheCardAndGoToTheStart() {
        val cardLink = LinkTestSupport.open("https://share.example/card-1?n=Ann")
        // The returned intent's component names the screen the link was routed to, so routing is
        // checked without launching that screen.
        assertEquals(IntroActivity::class.java.name, cardLink.component?.className)
        // The extra's false default means a missing FROM_DLROUTING flag fails the assertion.
        assertTrue(cardLink.getBooleanExtra("FROM_DLROUTING", false))
        // The short link's path gives card_id and its n parameter gives name, so card-1?n=Ann is
        // kept as card_id card-1 and name Ann.
        assertEquals(mapOf("card_id" to "card-1", "name" to "Ann"), prefs.receivedCardJsonObj)

        val shareCardLink = LinkTestSupport.open("https://app-invite.example/shareCardLink?userId=user-2&cardId=card-2&cardEditId=edit-2&n=Bo")
        assertEquals(IntroActivity::class.java.name, shareCardLink.component?.className)
        // The share-card link also carries user and edit ids. Comparing the whole map shows the
        // card-1 entries from the first link are gone and that no key is added or missing.
        assertEquals(mapOf("card_id" to "card-2", "card_edit_id" to "edit-2", "user_id" to "user-2", "name" to "Bo"), prefs.receivedCardJsonObj)
    }

    @Test
    fun aCardLinkReadFromTheHomesQrIsSavedAsAContactWhenSignedIn() {
        // The value signIn returns is passed to addCard as the card's owner, so the home screen
        // has Bea's card to draw.
        val bea = SharingTestSupport.signIn("bea@example.com", listOf("card-b"))
        SharingTestSupport.addCard(bea, "card-b", "Bea", "Blue")
        // Compose draws only through the hardware renderer, and the pager lays out its cards in a drawn frame.
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        // use closes the scenario once the link has been read, so the home screen is gone before
        // the next user signs in.
        val link = ActivityScenario.launch<ScreenSlideActivity>(HomeTestSupport.startFromLauncher()).use { scenario ->
            var read: String? = null
            scenario.onActivity { home ->
                HomeTestSupport.idleUntil {
                    // Each pass takes a fresh capture, because early frames may show nothing or
                    // only part of the code.
                    val capture = home.window.decorView.captureToBitmapAsync()
                    // The capture finishes asynchronously, so the looper is idled until the future
                    // is done before get is called.
                    HomeTestSupport.idleUntil { capture.isDone }
                    // The QR node is found by its content description. A zero-width bound means it
                    // is not laid out yet, so takeIf keeps the loop going.
                    val qr = SharingTestSupport.composeNodes(home.window.decorView)
                        .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("QR Code") == true }
                        ?.boundsInWindow?.takeIf { it.width > 0 }
                    // The node's window bounds crop the captured frame to just the code. A failed
                    // decode leaves read null, which repeats the loop.
                    read = qr?.let { decode(Bitmap.createBitmap(capture.get(), it.left.toInt(), it.top.toInt(), it.width.toInt(), it.height.toInt())) }
                    read != null
                }
            }
            // read is assigned inside the loop's lambda, so the non-null assertion only restates
            // the condition that ended the loop.
            read!!
        }
        // The decoded text must match exactly, so any change to the way the home screen builds its
        // share link shows up here.
        assertEquals("https://share.example/card-b?n=Bea&bs=ah", link)

        authUser.signOut()
        // Signing in as a second user makes the link someone else's card, which is the case that
        // should save a contact.
        val al = SharingTestSupport.signIn("al@example.com")
        val contacts = LinkTestSupport.open(link)
        // Signed in, the same kind of link goes to the contacts screen instead of IntroActivity.
        assertEquals(ContactsActivity::class.java.name, contacts.component?.className)
        ActivityScenario.launch<ContactsActivity>(contacts).onActivity { contactsScreen ->
            val pager = SharingTestSupport.nextStarted(contactsScreen)
            // Once the link is handled, nothing is left pending in receivedCardJsonObj.
            assertNull(prefs.receivedCardJsonObj)
            ActivityScenario.launch<CardPagerActivity>(pager).onActivity { card ->
                val shareBack = card.getString(R.string.share_back_button)
                // The wait ends only when the share-back text appears among the card screen's
                // views, which requires the fetched card to have loaded.
                HomeTestSupport.idleUntil { shareBack in SharingTestSupport.texts(card.window.decorView) }
            }
        }
        val saved = FirebaseFirestore.getInstance().collection("contacts").whereEqualTo("user_id", al).get().result.documents
        // Exactly one contact under Al's id, with card-b, shows the link was saved once and for
        // the right card.
        assertEquals(listOf("card-b"), saved.map { it.get("card_id") })

        // An org card's link for another address is not claimed by the signed-in user.
        val db = FirebaseFirestore.getInstance()
        // The org card is written without a user_id, so a non-null user_id afterwards would mean
        // it was claimed.
        db.collection("cards").document("kat-card").set(mapOf("card_id" to "kat-card", "first_name" to "Kat", "org_id" to "org-1")).result
        // The appLink names an address other than the signed-in one, and it routes to the start
        // screen.
        val orgLink = LinkTestSupport.open("https://app-invite.example/appLink?email=kat@example.com&card=kat-card")
        assertEquals(IntroActivity::class.java.name, orgLink.component?.className)
        assertNull(db.collection("cards").document("kat-card").get().result.get("user_id"))
    }

    /** The QR code's text, or null while the code is not drawn whole. */
    private fun decode(bitmap: Bitmap): String? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        // getPixels fills the array row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // runCatching turns ZXing's not-found and format exceptions into null, so a partly drawn
        // code just means another pass.
        return runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text }.getOrNull()
    }
}
