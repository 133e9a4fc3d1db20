package com.calvomex.blinq.screen.blinqContacts

import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.screen.paywall.PaywallV2Activity
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.context
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.idleUntil
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.nextStarted
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Two received contacts in the Firestore stand-in are listed; each exports to the device contacts
 * (the insert intent carries its name and number); the export setting is premium and, unpaid,
 * opens the paywall.
 */
@RunWith(RobolectricTestRunner::class)
class ReceivedContactsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun findSwitch(view: View): SwitchMaterial? = view as? SwitchMaterial
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findSwitch(group.getChildAt(it)) } }

    @Test
    fun listsExportsAndGatesTheExportSetting() {
        val uid = SharingTestSupport.signIn("ada.received@example.com", listOf("card-a"))
        SharingTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        val alan = SharingTestSupport.addCard("alan-uid", "card-t", "Alan", "Turing", "+44 20 7946 0000")
        val grace = SharingTestSupport.addCard("grace-uid", "card-g", "Grace", "Hopper", "+1 202 555 0100")
        SharingTestSupport.addContact(uid, "contact-t", alan)
        SharingTestSupport.addContact(uid, "contact-g", grace)

        ActivityScenario.launch<ContactsActivity>(Intent(context, ContactsActivity::class.java)).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContacts)
                idleUntil { list.childCount == 2 }
                val names = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.fullNameTextView).text.toString() }
                assertEquals(setOf("Alan Turing", "Grace Hopper"), names.toSet())

                // the export switch is a platform switch inside the sheet's Compose content; a user's tap presses it
                val settings = ContactExportSettingBottomSheetDialogFragment()
                settings.show(activity.supportFragmentManager, "settings")
                var switch: SwitchMaterial? = null
                idleUntil { switch = settings.view?.let(::findSwitch); switch != null }
                switch!!.isPressed = true
                switch!!.performClick()
                val paywall = nextStarted(activity)
                assertEquals(PaywallV2Activity::class.java.name, paywall.component!!.className)
                assertEquals(PaywallOpenSource.ContactSettingsAutoSync.openSourceValue, paywall.getStringExtra("open_source"))
            }
        }

        for ((contactId, name, number) in listOf(Triple("contact-t", "Alan Turing", "+44 20 7946 0000"), Triple("contact-g", "Grace Hopper", "+1 202 555 0100"))) {
            val intent = Intent(context, ContactCardActivity::class.java).putExtra(ContactCardActivity.PARAM_CONTACT_ID, contactId)
            ActivityScenario.launch<ContactCardActivity>(intent).use { scenario ->
                compose.waitUntil(10_000) { compose.onAllNodesWithText(name, substring = true).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithContentDescription(context.getString(R.string.more_actions)).performClick()
                compose.onNodeWithText(context.getString(R.string.export_contact)).performClick()
                scenario.onActivity { activity ->
                    val export = nextStarted(activity)
                    assertEquals(Intent.ACTION_INSERT_OR_EDIT, export.action)
                    assertEquals(name, export.getStringExtra(ContactsContract.Intents.Insert.NAME))
                    val rows = export.getParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, ContentValues::class.java)!!
                    assertEquals(number, rows.first { it.getAsString(ContactsContract.Data.MIMETYPE) == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE }
                        .getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
            }
        }
    }
}
