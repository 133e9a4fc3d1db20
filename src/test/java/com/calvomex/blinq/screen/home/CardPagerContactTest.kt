/*
 * Follows a received contact from the home's Contacts tab through ContactsActivity into
 * CardPagerActivity under Robolectric, then shares it from the pager's more sheet. Each test first
 * seeds Firestore with the user's card, a contacts document embedding the other card, the user's
 * org_ids and the matching bb_orgs names. Every screen is launched in its own scenario from the
 * intent the previous one started, read off that activity's Robolectric shadow. Sharing is checked
 * both by the org names listed in rvOrg and by the org_ids written onto the contact document. The
 * second test reopens the pager after the user's org_ids shrink, so the offered companies must
 * follow the user document.
 */
package com.calvomex.blinq.screen.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.screen.blinqContacts.ContactsActivity
import com.calvomex.blinq.screen.card.CardPagerActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From the home's Contacts tab, a received contact opens in the card pager with its card; from its
 * more sheet the user shares it with their company and is told so.
 */
@RunWith(RobolectricTestRunner::class)
class CardPagerContactTest {
    /**
     * The rule launches no activity itself; it attaches to the Compose content of whichever
     * activity a scenario starts, which the home's tab row needs.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsAContactsCard() {
        val uid = HomeTestSupport.signIn("ada@example.com", listOf("card-a"))
        HomeTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        val contactCard = Card().apply { cardId = "card-t"; firstName = "Alan"; lastName = "Turing"; jobTitle = "Mathematician" }
        // The contact document embeds the other card's data under card; user_id ties it to the
        // signed-in user, and contact_id equals the document id that the share later updates.
        FirebaseFirestore.getInstance().collection("contacts").document("contact-t").set(
            mapOf("user_id" to uid, "contact_id" to "contact-t", "card_id" to "card-t", "card" to contactCard.getData())
        )
        // the user belongs to a company, with which a contact can be shared
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("org_ids" to listOf("org-1")), SetOptions.merge())
        // The org's name is what the share sheet lists, and the assertion further down reads it
        // back.
        FirebaseFirestore.getInstance().collection("bb_orgs").document("org-1").set(mapOf("org_id" to "org-1", "name" to "Analytical Engines"))

        val home = HomeTestSupport.startFromLauncher()
        // use closes the scenario when the block returns, and the started intent is returned out
        // of it so the next screen is launched on its own.
        val contactsIntent = ActivityScenario.launch<ScreenSlideActivity>(home).use { scenario ->
            val contactsTab = HomeTestSupport.context.getString(R.string.card_home_contacts_title)
            // The tab row is built after loading, so the wait polls for up to 10 seconds until the
            // tab label is in the semantics tree.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(contactsTab).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(contactsTab).performClick()
            var next: android.content.Intent? = null
            // The tab starts ContactsActivity instead of switching a page; Robolectric records
            // that start, and nextStartedActivity takes it off the shadow.
            scenario.onActivity { next = shadowOf(it).nextStartedActivity }
            next!!
        }
        assertEquals(ContactsActivity::class.java.name, contactsIntent.component!!.className)

        val pagerIntent = ActivityScenario.launch<ContactsActivity>(contactsIntent).use { scenario ->
            var next: android.content.Intent? = null
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContacts)
                // The list fills after launch, so idleUntil runs the looper until the first row
                // exists before it is clicked.
                HomeTestSupport.idleUntil { list.childCount > 0 }
                list.getChildAt(0).performClick()
                next = shadowOf(activity).nextStartedActivity
            }
            next!!
        }
        assertEquals(CardPagerActivity::class.java.name, pagerIntent.component!!.className)

        ActivityScenario.launch<CardPagerActivity>(pagerIntent).use { scenario ->
            scenario.onActivity { activity ->
                HomeTestSupport.idleUntil { activity.findViewById<TextView>(R.id.fullNameCard) != null }
                assertEquals("Alan Turing", activity.findViewById<TextView>(R.id.fullNameCard).text.toString())
                assertEquals("Mathematician", activity.findViewById<TextView>(R.id.jobTitleCard).text.toString())
                // the card's texts stand in the window, not pushed out below it by the card's logo circle
                val name = activity.findViewById<TextView>(R.id.fullNameCard)
                // A window position is only meaningful once layout has run, so the check waits
                // until no layout is pending on the name.
                HomeTestSupport.idleUntil { !name.isLayoutRequested }
                val nameTop = IntArray(2).also { name.getLocationInWindow(it) }[1]
                // The name's bottom edge, its top plus its height, must not pass the decor view's
                // height; a zero height fails too, since a collapsed view would meet the bound
                // trivially.
                assertTrue("name at $nameTop", name.height > 0 && nameTop + name.height <= activity.window.decorView.height)

                activity.findViewById<View>(R.id.moreButton).performClick()
                (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.llShareContactWithCompany)!!.performClick()
                var orgs: RecyclerView? = null
                // The orgs load after the sheet opens, so the latest dialog is looked up afresh on
                // every pass until rvOrg shows exactly the one seeded org.
                HomeTestSupport.idleUntil { orgs = ShadowDialog.getLatestDialog().findViewById(R.id.rvOrg); orgs?.childCount == 1 }
                assertEquals("Analytical Engines", orgs!!.getChildAt(0).findViewById<TextView>(R.id.orgName).text.toString())
                orgs!!.getChildAt(0).performClick()
                // After the org is picked an AlertDialog becomes the latest dialog; the as? cast
                // gives null while the sheet is still latest, so the wait goes on.
                HomeTestSupport.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
                val told = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
                assertTrue(told, told.startsWith("Congrats, you've shared your card with your company!"))
            }
        }
        val shared = FirebaseFirestore.getInstance().collection("contacts").document("contact-t").get().result
        // The share writes org_ids onto the contact document, here just the org picked.
        assertEquals(listOf("org-1"), shared.get("org_ids"))
    }

    // A company the user has left is no longer offered once the user's document drops it.
    @Test
    fun aCompanyLeftIsNoLongerOffered() {
        val uid = HomeTestSupport.signIn("grace@example.com", listOf("card-g"))
        HomeTestSupport.addCard(uid, "card-g", "Grace", "Hopper")
        val contactCard = Card().apply { cardId = "card-k"; firstName = "Kathleen"; lastName = "Booth" }
        FirebaseFirestore.getInstance().collection("contacts").document("contact-k").set(
            mapOf("user_id" to uid, "contact_id" to "contact-k", "card_id" to "card-k", "card" to contactCard.getData())
        )
        val user = FirebaseFirestore.getInstance().collection("users").document(uid)
        // SetOptions.merge() keeps the other fields of the user document and sets only org_ids,
        // here two orgs.
        user.set(mapOf("org_ids" to listOf("org-1", "org-2")), SetOptions.merge())
        FirebaseFirestore.getInstance().collection("bb_orgs").document("org-1").set(mapOf("org_id" to "org-1", "name" to "Analytical Engines"))
        FirebaseFirestore.getInstance().collection("bb_orgs").document("org-2").set(mapOf("org_id" to "org-2", "name" to "Difference Engines"))

        ActivityScenario.launch<ScreenSlideActivity>(HomeTestSupport.startFromLauncher()).use { home ->
            val contactsTab = HomeTestSupport.context.getString(R.string.card_home_contacts_title)
            compose.waitUntil(10_000) { compose.onAllNodesWithText(contactsTab).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(contactsTab).performClick()
            var contactsIntent: android.content.Intent? = null
            home.onActivity { contactsIntent = shadowOf(it).nextStartedActivity }
            var pagerIntent: android.content.Intent? = null
            ActivityScenario.launch<ContactsActivity>(contactsIntent!!).use { contacts ->
                contacts.onActivity { activity ->
                    val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContacts)
                    HomeTestSupport.idleUntil { list.childCount > 0 }
                    list.getChildAt(0).performClick()
                    pagerIntent = shadowOf(activity).nextStartedActivity
                }
            }
            // the companies the share-with-company sheet offers
            fun offered(): List<String> = ActivityScenario.launch<CardPagerActivity>(pagerIntent!!).use { pager ->
                var names = emptyList<String>()
                pager.onActivity { activity ->
                    HomeTestSupport.idleUntil { activity.findViewById<TextView>(R.id.fullNameCard) != null }
                    activity.findViewById<View>(R.id.moreButton).performClick()
                    (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.llShareContactWithCompany)!!.performClick()
                    var orgs: RecyclerView? = null
                    // Waits for any row rather than a fixed count, because the count is what the
                    // caller compares.
                    HomeTestSupport.idleUntil { orgs = ShadowDialog.getLatestDialog().findViewById(R.id.rvOrg); (orgs?.childCount ?: 0) > 0 }
                    names = (0 until orgs!!.childCount).map { orgs!!.getChildAt(it).findViewById<TextView>(R.id.orgName).text.toString() }
                }
                names
            }
            assertEquals(listOf("Analytical Engines", "Difference Engines"), offered())

            // Writing a one-element org_ids drops the second org, while merge leaves the rest of
            // the user document as it was.
            user.set(mapOf("org_ids" to listOf("org-1")), SetOptions.merge())
            // Fifty rounds of advancing the main looper by 20 ms and sleeping 10 ms give the
            // Firestore update time to arrive before the pager is opened again.
            repeat(50) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(10) }
            assertEquals(listOf("Analytical Engines"), offered())
        }
    }
}
