/*
 * Runs the share flow from the home's Send button through the text, email and WhatsApp rows, and
 * checks the intent each send page builds. The first scenario collects the three page intents that
 * the share sheet starts. sendFrom relaunches each page, waits for the default message, fills in
 * the recipient and returns the intent that send opens. The US locale fixes how numbers are read,
 * so 617 555 0123 becomes +16175550123. Last, the text page's send-via-app switch must start the
 * paywall with SendTextViaBlinq as its source.
 */
package com.calvomex.blinq.screen.sharecard

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.screen.paywall.PaywallV2Activity
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.DEFAULT_MESSAGE
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.context
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.idleUntil
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.linkOf
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.nextStarted
import com.calvomex.blinq.stubs.message.MessageServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * From the share sheet, the card goes by text, email and WhatsApp: each screen shows the message of
 * the default-message call and its intent carries it with the card's link; sending from the app
 * itself is premium and meets the paywall (unpaid).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS-w411dp-h891dp") // a phone in the US: numbers are read as the user there types them
class SendCardTest {
    /**
     * This is started with the test instance, and its url reaches the app through app.message.url.
     */
    private val server = MessageServer().start().also { System.setProperty("app.message.url", it.url) }

    @After
    fun stop() = server.close()

    @Test
    fun sendsByTextEmailAndWhatsapp() {
        val uid = SharingTestSupport.signIn("ada.send@example.com", listOf("card-a"))
        SharingTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        val send = context.getString(R.string.send)

        // use returns the collected list, so screens holds the page intents in row order: text,
        // email, WhatsApp.
        val screens = ActivityScenario.launch<ScreenSlideActivity>(SharingTestSupport.startFromLauncher()).use { scenario ->
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                // Waits for the Send label among the window's texts before clicking it.
                idleUntil { send in SharingTestSupport.texts(root) }
                SharingTestSupport.click(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == send } == true }
            }
            val intents = mutableListOf<Intent>()
            scenario.onActivity { activity ->
                var sheet: BottomSheetShareFragment? = null
                // Waits until the fragment under BottomSheetShareFragment.TAG has created its
                // view.
                idleUntil {
                    sheet = activity.supportFragmentManager.findFragmentByTag(BottomSheetShareFragment.TAG) as? BottomSheetShareFragment
                    sheet?.view != null
                }
                // Each row starts one intent. nextStarted consumes it, so the following read sees
                // only the next row's intent.
                for (row in listOf(R.id.rlShareViaText, R.id.rlShareViaEmail, R.id.rlShareViaWhatsapp)) {
                    sheet!!.requireView().findViewById<View>(row).performClick()
                    intents += nextStarted(activity)
                }
            }
            intents
        }

        val sms = sendFrom(screens[0], "617 555 0123")
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // The typed US number is carried in +1 form with its spaces removed.
        assertEquals(Uri.parse("smsto:+16175550123"), sms.data)
        // A space joins message and link, unlike the newline on the invite screen.
        assertEquals("$DEFAULT_MESSAGE ${linkOf("card-a")}", sms.getStringExtra("sms_body"))

        val email = sendFrom(screens[1], "grace@example.com")
        // The mailto uri has no address; the recipient travels in EXTRA_EMAIL.
        assertEquals(Uri.parse("mailto:"), email.data)
        assertEquals("grace@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("$DEFAULT_MESSAGE ${linkOf("card-a")}", email.getStringExtra(Intent.EXTRA_TEXT))

        // The WhatsApp page's country code: no placeholder words before a change, the picked country's code after one.
        val whatsapp = sendFrom(screens[2], "617 555 0123") { activity ->
            val code = activity.findViewById<TextView>(R.id.tvCustomCountryCode)
            // Before any pick, the label must not show the placeholder words.
            assertFalse(code.text.contains("Custom country code"))
            pickCountry(activity, "United Kingdom")
            assertEquals("+44", code.text.toString())
            pickCountry(activity, "United States")
            assertEquals("+1", code.text.toString())
        }
        // The intent targets WhatsApp's package.
        assertEquals("com.whatsapp", whatsapp.`package`)
        // The phone query carries country code and digits with no plus sign.
        assertEquals("16175550123", whatsapp.data!!.getQueryParameter("phone"))
        assertEquals("$DEFAULT_MESSAGE ${linkOf("card-a")}", whatsapp.data!!.getQueryParameter("text"))

        // A fresh launch of the text page's intent, used only for the switch.
        ActivityScenario.launch<ShareCardActivity>(screens[0]).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<View>(R.id.switchSendViaBLinq).performClick()
                val paywall = nextStarted(activity)
                assertEquals(PaywallV2Activity::class.java.name, paywall.component!!.className)
                assertEquals(PaywallOpenSource.SendTextViaBlinq.openSourceValue, paywall.getStringExtra("open_source"))
            }
        }
    }

    /** Opens the page's country picker, searches [name] and taps the country it lists first. */
    private fun pickCountry(activity: ShareCardActivity, name: String) {
        // The picker dialog and its views come from the library whose resources are under
        // com.hbb20.R.
        activity.findViewById<View>(R.id.customCountryCodePicker).performClick()
        // ShadowDialog reports the most recently shown dialog, which here is the picker.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.hbb20.R.id.editText_search).setText(name)
        val list = dialog.findViewById<RecyclerView>(com.hbb20.R.id.recycler_countryDialog)
        // Filtering does not happen at once, so this waits until the first row's name starts with
        // the search text.
        idleUntil { list.getChildAt(0)?.findViewById<TextView>(com.hbb20.R.id.textView_countryName)?.text?.startsWith(name) == true }
        list.getChildAt(0).performClick()
        // Waits for the dialog to close after the pick, before the caller reads the code label.
        idleUntil { !dialog.isShowing }
    }

    /** Waits for the default message, does [onPage] on the page, enters the recipient, taps send and returns the intent it opens. */
    private fun sendFrom(screen: Intent, recipient: String, onPage: (ShareCardActivity) -> Unit = {}): Intent =
        ActivityScenario.launch<ShareCardActivity>(screen).use { scenario ->
            var sent: Intent? = null
            scenario.onActivity { activity ->
                val fields = listOf(R.id.messageFieldEditTextWhite, R.id.messageFieldEditTextBlack).map { activity.findViewById<EditText>(it) }
                // Waits until whichever variant is shown holds the default message, trimmed.
                idleUntil { fields.any { it.isShown && it.text.toString().trim() == DEFAULT_MESSAGE } }
                // onPage runs before the recipient is set, so a caller can change the page first.
                onPage(activity)
                listOf(R.id.recipientFieldEditTextWhite, R.id.recipientFieldEditTextBlack)
                    .map { activity.findViewById<EditText>(it) }.first { it.isShown }.setText(recipient)
                activity.findViewById<View>(R.id.sendToRecipientButton).performClick()
                // Captured inside onActivity, so it is read before use closes the scenario.
                sent = nextStarted(activity)
            }
            // The non-null assertion holds because onActivity runs its block before returning.
            sent!!
        }
}
