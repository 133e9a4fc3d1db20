/*
 * Exercises the received-contacts screens against Firestore data that SharingTestSupport writes.
 * The tests cover the list and its help dialog, the paywall gate on the export setting, exporting
 * a contact as an insert intent, a contact whose picture fails to load, live updates of the card
 * view under a remote config flag, and the empty-list share button. Each test signs a user in,
 * writes that user's card and any contacts, launches the activity, and waits on views or Compose
 * nodes until the data shows. Robolectric does not run the activities that get started, so
 * nextStarted returns the started intent for its target and extras to be checked.
 */
package com.calvomex.blinq.screen.blinqContacts

import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.domain.FeatureConfig
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.remoteConfigFetchAndActivate
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.screen.paywall.PaywallV2Activity
import com.calvomex.blinq.screen.sharecard.BottomSheetShareFragment
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.context
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.idleUntil
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.nextStarted
import com.calvomex.blinq.utilities.toJsonString
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.picasso.PicassoProvider
import java.text.DateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Two received contacts in the Firestore stand-in are listed, with no More button on a row; Help
 * tells the user where the list comes from. One exports to the device contacts
 * (the insert intent carries its name and number); the export setting, opened from the banner
 * above the list, is premium and, unpaid, opens the paywall. With no contacts, the list's button
 * opens the share sheet with the user's card.
 */
@RunWith(RobolectricTestRunner::class)
class ReceivedContactsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Searches the view tree depth first and returns the first SwitchMaterial. Each view is
     * checked before its children, children are taken in index order, and a branch without a match
     * gives null.
     */
    private fun findSwitch(view: View): SwitchMaterial? = view as? SwitchMaterial
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findSwitch(group.getChildAt(it)) } }

    @Test
    fun listsExportsAndGatesTheExportSetting() {
        val uid = SharingTestSupport.signIn("ada.received@example.com", listOf("card-a"))
        SharingTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        // Alan and Grace own their cards under other uids, and addContact links them to the
        // signed-in uid, so exactly these two should be listed.
        val alan = SharingTestSupport.addCard("alan-uid", "card-t", "Alan", "Turing", "+44 20 7946 0000")
        val grace = SharingTestSupport.addCard("grace-uid", "card-g", "Grace", "Hopper", "+1 202 555 0100")
        SharingTestSupport.addContact(uid, "contact-t", alan)
        SharingTestSupport.addContact(uid, "contact-g", grace)

        ActivityScenario.launch<ContactsActivity>(Intent(context, ContactsActivity::class.java)).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContacts)
                // Waits for both rows to be bound, because the list fills only after the Firestore
                // read.
                idleUntil { list.childCount == 2 }
                val names = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.fullNameTextView).text.toString() }
                // The names are compared as sets, because the order of the rows is not checked.
                assertEquals(setOf("Alan Turing", "Grace Hopper"), names.toSet())
                // each row shows the date its contact was added (both were added at the same instant), in the short date format
                val met = DateFormat.getDateInstance(DateFormat.SHORT).format(Date(1_700_000_000_000))
                assertEquals(listOf(met, met), (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.dateMetTextView).text.toString() })
                // a row has no More button (a contact's options are on its card)
                assertTrue((0 until 2).all { list.getChildAt(it).findViewById<View>(R.id.moreActionsButton).visibility == View.GONE })
                // Help says where the list comes from; Got it closes it
                activity.findViewById<View>(R.id.infoButton).performClick()
                // The dialog appears only after the click is handled, so it is awaited before its
                // message is read.
                idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
                val help = ShadowDialog.getLatestDialog() as AlertDialog
                assertEquals("When you share your Blinq card with people, they'll be able to send you their details, which will appear here!",
                    help.findViewById<TextView>(android.R.id.message)!!.text.toString())
                help.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                // Waiting until the dialog is hidden confirms that the positive button closes it.
                idleUntil { !help.isShowing }
            }
            // the banner above the list opens the export setting
            compose.onNodeWithText(context.getString(R.string.title_contacts_settings)).performClick()
            scenario.onActivity { activity ->
                var settings: ContactExportSettingBottomSheetDialogFragment? = null
                // The sheet fragment and its view appear later, so the lookup repeats until the
                // fragment has a view.
                idleUntil {
                    settings = activity.supportFragmentManager.fragments.filterIsInstance<ContactExportSettingBottomSheetDialogFragment>().firstOrNull()
                    settings?.view != null
                }
                // the export switch is a platform switch inside the sheet's Compose content; a user's tap presses it
                var switch: SwitchMaterial? = null
                // The switch sits inside Compose content that may not be built yet, so the whole
                // sheet is searched again on each pass.
                idleUntil { switch = settings!!.view?.let(::findSwitch); switch != null }
                switch!!.isPressed = true
                switch!!.performClick()
                val paywall = nextStarted(activity)
                assertEquals(PaywallV2Activity::class.java.name, paywall.component!!.className)
                // The open_source extra must equal the contact-settings value, so a change to the
                // source this entry point reports fails here.
                assertEquals(PaywallOpenSource.ContactSettingsAutoSync.openSourceValue, paywall.getStringExtra("open_source"))
            }
        }

        val intent = Intent(context, ContactCardActivity::class.java).putExtra(ContactCardActivity.PARAM_CONTACT_ID, "contact-t")
        ActivityScenario.launch<ContactCardActivity>(intent).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Alan Turing", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription(context.getString(R.string.more_actions)).performClick()
            compose.onNodeWithText(context.getString(R.string.export_contact)).performClick()
            scenario.onActivity { activity ->
                val export = nextStarted(activity)
                assertEquals(Intent.ACTION_INSERT_OR_EDIT, export.action)
                assertEquals("Alan Turing", export.getStringExtra(ContactsContract.Intents.Insert.NAME))
                // The typed getParcelableArrayListExtra takes the element class and returns the
                // rows the export intent carries.
                val rows = export.getParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, ContentValues::class.java)!!
                // The phone row is found by its MIME type, not by its position among the rows.
                assertEquals("+44 20 7946 0000", rows.first { it.getAsString(ContactsContract.Data.MIMETYPE) == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE }
                    .getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // the name parts go as rows too
                val familyName = ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME
                // Only a structured-name row holding a family-name key is taken, so a name row
                // without one is skipped.
                assertEquals("Turing", rows.first { it.getAsString(ContactsContract.Data.MIMETYPE) == ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE && it.containsKey(familyName) }
                    .getAsString(familyName))
            }
        }
    }

    /** A received contact of [uid] whose card's picture no longer loads. */
    private fun saveContactWithAMissingPicture(uid: String, card: Card) = SharingTestSupport.firestore.collection("contacts").document("contact-p")
        .set(mapOf("user_id" to uid, "contact_id" to "contact-p", "card_id" to card.cardId, "card" to card.getData() + ("profile_picture_url" to "file:///missing/alan.jpg")))

    // A contact whose picture no longer loads still goes to the device contacts, without it.
    @Test
    fun exportsAContactWhosePictureFailsToLoad() {
        // The host creates the manifest's providers at process start (Robolectric only on first use).
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val uid = SharingTestSupport.signIn("ada.picture@example.com", listOf("card-a"))
        SharingTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        // The contact's picture URL points at a file that does not exist, so the image load fails,
        // and the export must still carry the name.
        saveContactWithAMissingPicture(uid, SharingTestSupport.addCard("alan-uid", "card-t", "Alan", "Turing"))

        val intent = Intent(context, ContactCardActivity::class.java).putExtra(ContactCardActivity.PARAM_CONTACT_ID, "contact-p")
        ActivityScenario.launch<ContactCardActivity>(intent).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Alan Turing", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription(context.getString(R.string.more_actions)).performClick()
            compose.onNodeWithText(context.getString(R.string.export_contact)).performClick()
            scenario.onActivity { activity ->
                assertEquals("Alan Turing", nextStarted(activity).getStringExtra(ContactsContract.Intents.Insert.NAME))
            }
        }
    }

    // With the card home refactoring off (as the config server can set it), the contact's card view
    // follows the contact's changes.
    @Test
    fun theCardViewFollowsTheContactsChanges() {
        // Publishing and activating the flag before launch makes the screen read it as off when it
        // starts.
        FirebaseRemoteConfig.publish(FeatureFlag.android_card_home_refactoring.name, FeatureConfig(false).toJsonString())
        remoteConfigFetchAndActivate()
        try {
            val uid = SharingTestSupport.signIn("ada.follows@example.com", listOf("card-a"))
            SharingTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
            val alan = SharingTestSupport.addCard("alan-uid", "card-t", "Alan", "Turing")
            SharingTestSupport.addContact(uid, "contact-t", alan)
            val intent = Intent(context, ContactCardActivity::class.java).putExtra(ContactCardActivity.PARAM_CONTACT_ID, "contact-t")
            ActivityScenario.launch<ContactCardActivity>(intent).use { scenario ->
                scenario.onActivity { activity -> idleUntil { activity.findViewById<TextView>(R.id.fullNameCard)?.text?.toString() == "Alan Turing" } }
                // Writing the same contact id again replaces that document. apply changes alan in
                // place, so the card data carries the new title.
                SharingTestSupport.addContact(uid, "contact-t", alan.apply { jobTitle = "Mathematician" })
                compose.waitUntil(10_000) {
                    var shown = ""
                    // The wait runs on the test thread, so each check reads the view through
                    // onActivity on the main thread.
                    scenario.onActivity { shown = it.findViewById<TextView>(R.id.jobTitleCard).text.toString() }
                    shown == "Mathematician"
                }
            }
        } finally {
            // The finally sets the flag back to true even when an assertion fails, so later tests
            // see it on.
            FirebaseRemoteConfig.publish(FeatureFlag.android_card_home_refactoring.name, FeatureConfig(true).toJsonString())
            remoteConfigFetchAndActivate()
        }
    }

    @Test
    fun anEmptyListSharesTheCurrentCard() {
        val uid = SharingTestSupport.signIn("ada.nocontacts@example.com", listOf("card-e"))
        SharingTestSupport.addCard(uid, "card-e", "Ada", "Lovelace")

        // The home screen is launched only to get the contacts tab's intent, and use closes it
        // before the contacts screen starts.
        val contactsIntent = ActivityScenario.launch<ScreenSlideActivity>(SharingTestSupport.startFromLauncher()).use { scenario ->
            val contactsTab = context.getString(R.string.card_home_contacts_title)
            compose.waitUntil(10_000) { compose.onAllNodesWithText(contactsTab).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(contactsTab).performClick()
            lateinit var next: Intent
            // The tab's click starts the contacts screen, and that intent is taken as the value of
            // the use block.
            scenario.onActivity { next = nextStarted(it) }
            next
        }
        ActivityScenario.launch<ContactsActivity>(contactsIntent).use { scenario ->
            val share = context.getString(R.string.btn_share_my_card)
            compose.waitUntil(10_000) { compose.onAllNodesWithText(share).fetchSemanticsNodes().isNotEmpty() }
            // With no contacts, the list shows the share button, and tapping it opens the share
            // sheet.
            compose.onNodeWithText(share).performClick()
            scenario.onActivity { activity ->
                var sheet: BottomSheetShareFragment? = null
                idleUntil {
                    // The sheet is found by its tag and counts as shown only once it has a view.
                    sheet = activity.supportFragmentManager.findFragmentByTag(BottomSheetShareFragment.TAG) as? BottomSheetShareFragment
                    sheet?.view != null
                }
                // The sheet must carry card-e, the only card of the signed-in user.
                assertEquals("card-e", sheet!!.card.cardId)
            }
        }
    }
}
