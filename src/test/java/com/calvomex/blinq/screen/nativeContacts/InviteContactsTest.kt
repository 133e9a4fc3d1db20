/*
 * Checks the invite flow on a tall screen, so that every row of the contacts list is laid out at
 * once. The test signs in, grants READ_CONTACTS and seeds two device contacts, one of them with
 * two numbers. It then opens NativeContactsActivity through its result contract. It taps that
 * contact, picks the second number in the phone-number sheet and sends from the message sheet. The
 * SMS intent must be addressed to the picked number and carry DEFAULT_MESSAGE followed by the
 * card's link.
 */
package com.calvomex.blinq.screen.nativeContacts

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.activationflow.postSignupShare.SendMessageDialogFragment
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.DEFAULT_MESSAGE
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.idleUntil
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.linkOf
import com.calvomex.blinq.stubs.message.MessageServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The invite screen lists the device's contacts; for a contact with two numbers the picked number
 * is the one the SMS intent is addressed to, with the message and the card's link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class InviteContactsTest {
    /**
     * This is started with the test instance, and its url reaches the app through app.message.url
     * before the activity launches.
     */
    private val server = MessageServer().start().also { System.setProperty("app.message.url", it.url) }

    @After
    fun stop() = server.close()

    @Test
    fun invitesThePickedNumber() {
        val uid = SharingTestSupport.signIn("ada.invite@example.com", listOf("card-a"))
        SharingTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        // Granted up front, so the screen can read contacts without a permission prompt.
        shadowOf(SharingTestSupport.context as Application).grantPermissions(Manifest.permission.READ_CONTACTS)
        SharingTestSupport.addDeviceContact("1", "Alan Turing", "+44 20 7946 0000")
        // This contact has two numbers, which makes the screen ask which one to use.
        SharingTestSupport.addDeviceContact("2", "Grace Hopper", "+1 202 555 0100", "+1 202 555 0199")

        // The intent is built by the same contract the app uses, here for card-a.
        val intent = NativeContactsActivityResultContract().createIntent(SharingTestSupport.context, "card-a")
        ActivityScenario.launch<NativeContactsActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.rv_native_contacts)
                // The list shows four rows for two contacts, but only rows holding txtv_name carry
                // a name, which the mapNotNull below relies on.
                idleUntil { list.childCount == 4 }
                val names = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.txtv_name)?.text?.toString() }
                assertEquals(listOf("Alan Turing", "Grace Hopper"), names)

                (0 until list.childCount).map { list.getChildAt(it) }
                    .first { it.findViewById<TextView>(R.id.txtv_name)?.text == "Grace Hopper" }.performClick()
                var numbers: ListView? = null
                // The wait polls until the tagged sheet has laid out both numbers; a sheet or view
                // not yet created counts as zero.
                idleUntil {
                    numbers = (activity.supportFragmentManager.findFragmentByTag("PhoneNumbersDialogFragment") as? PhoneNumberBottomSheetFragment)
                        ?.view?.findViewById(R.id.listview_phonenumber)
                    (numbers?.childCount ?: 0) == 2
                }
                // Position 1 is the second number, +1 202 555 0199, which the smsto uri must carry
                // below.
                numbers!!.performItemClick(numbers!!.getChildAt(1), 1, 1)

                var sheet: SendMessageDialogFragment? = null
                // Waits until the message field holds the default text (trimmed) before tapping
                // send.
                idleUntil {
                    sheet = activity.supportFragmentManager.fragments.filterIsInstance<SendMessageDialogFragment>().firstOrNull()
                    sheet?.view?.findViewById<TextView>(R.id.etMessage)?.text?.toString()?.trim() == DEFAULT_MESSAGE
                }
                sheet!!.requireView().findViewById<android.view.View>(R.id.btnSendTextMessage).performClick()

                val sms = SharingTestSupport.nextStarted(activity)
                assertEquals(Intent.ACTION_SENDTO, sms.action)
                // The number keeps its spaces exactly as it was stored.
                assertEquals(Uri.parse("smsto:+1 202 555 0199"), sms.data)
                // Here message and link are joined by a newline, while SendCardTest expects a
                // space in its intents.
                assertEquals("$DEFAULT_MESSAGE\n${linkOf("card-a")}", sms.getStringExtra("sms_body"))
            }
        }
    }
}
