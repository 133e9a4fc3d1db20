/*
 * Checks that sharing back sends the signed-in user's own card to the owner of a received card. A
 * card owned by grace-uid is seeded, then the user's card-a. The carousel opens for the received
 * card and its send button is tapped. The result must be a CardPagerActivity intent flagged as a
 * successful share-back, plus a contacts document for grace-uid pointing at card-a.
 */
package com.calvomex.blinq.screen.shareCardBack

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.card.CardPagerActivity
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.context
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.firestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The share-back carousel offers the user's cards for a received card; the picked card goes to the
 * received card's owner through the Functions stand-in, which adds it to the owner's contacts.
 */
@RunWith(RobolectricTestRunner::class)
class ShareBackTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun sendsThePickedCardBack() {
        // Only a card document is written for the received card's owner; no sign-in is made for
        // that uid.
        SharingTestSupport.addCard("grace-uid", "card-g", "Grace", "Hopper")
        val uid = SharingTestSupport.signIn("ada.back@example.com", listOf("card-a"))
        SharingTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")

        val intent = Intent(context, ShareCardBackCarouselActivity::class.java).putExtra("receivedCardId", "card-g")
        ActivityScenario.launch<ShareCardBackCarouselActivity>(intent).use { scenario ->
            val sendMyCard = context.getString(R.string.send_my_card)
            // The button label appears only once the carousel has loaded, so the click waits for
            // it.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(sendMyCard).fetchSemanticsNodes().isNotEmpty() }
            lateinit var activity: ShareCardBackCarouselActivity
            scenario.onActivity { activity = it }
            compose.onNodeWithText(sendMyCard).performClick()
            val next = SharingTestSupport.nextStarted(activity)
            // After sending, the carousel hands over to the card pager with the success flag set.
            assertEquals(CardPagerActivity::class.java.name, next.component!!.className)
            assertTrue(next.getBooleanExtra(ShareCardBackCarouselEnums.IS_CARD_SHARED_BACK_SUCCESSFUL.value, false))
        }
        // .result is read without waiting, so the query's task must already be complete at this
        // point.
        val graceContacts = firestore.collection("contacts").whereEqualTo("user_id", "grace-uid").get().result.documents
        // Exactly one contact for the owner, and it is the sender's card-a, not the received card.
        assertEquals(listOf("card-a"), graceContacts.map { it.get("card_id") })
    }
}
