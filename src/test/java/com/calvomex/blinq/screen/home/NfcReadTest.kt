/*
 * Exercises the home's NFC read and pairing flows under Robolectric by handing ScreenSlideActivity
 * new intents that carry a Tag, against one GraphqlServer for the whole class. TagService
 * implements the NFC service interface behind Ndef, so reads return its single message and writes
 * replace it. discovered() wraps that service in a Tag already connected to Ndef. The helpers
 * chain together: startHome builds the home of a two-card account, and readFromDrawer taps the NFC
 * item and calls holdTag. holdTag waits for the sheet's foreground dispatch and replays its
 * pending intent with the tag, and shownSheet finds a bottom sheet by its title. Pairing runs the
 * card picker in its own controller and delivers its result back to the stopped home, in the order
 * a device would.
 */
package com.calvomex.blinq.screen.home

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.INfcTag
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TransceiveResult
import android.nfc.tech.Ndef
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.viewpager2.widget.ViewPager2
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.screen.nfcPairing.NfcSelectCardForPairingActivity
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.ui.common.ImageActionsBottomSheetDialogFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

/**
 * The drawer's NFC item opens the ready-to-scan sheet, which holds foreground dispatch; a tag the
 * system then hands to its pending intent is read by the home. An empty tag is written with a new
 * proxy link of the GraphQL backend and paired to the card the user picks, which ends on the paired
 * sheet; read again, it shows as paired to that card. Paired meanwhile by another account, it ends on
 * the failed sheet. A tag whose link is not the app's proxy link is taken for a new tag, and a
 * proxy link the backend does not know cannot be paired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NfcReadTest {
    companion object {
        /**
         * One server serves every test of the class; the app.graphql.url property points the app
         * at it and must be set before the app's client is built.
         */
        private val graphql = GraphqlServer()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            graphql.start()
            System.setProperty("app.graphql.url", graphql.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            graphql.close()
            // Clearing the property keeps a closed server's url from reaching later test classes
            // in the same process.
            System.clearProperty("app.graphql.url")
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** A writable tag as the device's NFC service serves it through Ndef, holding the message last written to it. */
    private class TagService(var message: NdefMessage?) : INfcTag {
        // Every status call returns 0, and the tag always reports itself present and as Ndef.
        override fun connect(handle: Int, tech: Int) = 0
        override fun reconnect(handle: Int) = 0
        override fun getTechList(handle: Int) = intArrayOf(TagTechnology.NDEF)
        override fun isNdef(handle: Int) = true
        override fun isPresent(handle: Int) = true
        // No raw transceive is served, so only Ndef reads and writes reach the message.
        override fun transceive(handle: Int, data: ByteArray, raw: Boolean): TransceiveResult? = null
        override fun ndefRead(handle: Int) = message
        // A write replaces the held message, so the next ndefRead or discovered() returns what the
        // app wrote; the pairing test reads the proxy link back this way.
        override fun ndefWrite(handle: Int, msg: NdefMessage): Int {
            message = msg
            return 0
        }
        override fun ndefMakeReadOnly(handle: Int) = 0
        override fun ndefIsWritable(handle: Int) = true
        override fun formatNdef(handle: Int, key: ByteArray) = 0
        override fun rediscover(handle: Int): Tag? = null
        override fun setTimeout(tech: Int, timeout: Int) = 0
        override fun getTimeout(tech: Int) = 0
        override fun resetTimeouts() = Unit
        override fun canMakeReadOnly(ndefType: Int) = false
        override fun getMaxTransceiveLength(tech: Int) = 0
        override fun getExtendedLengthApdusSupported() = false
        override fun isTagUpToDate(cookie: Long) = true
        override fun asBinder(): IBinder? = null

        /** The tag as one discovery hands it over. */
        fun discovered(): Tag {
            // These extras are what Ndef reads from a discovered tag: the current message, a
            // 512-byte maximum length, the card state and the type.
            val ndefExtras = Bundle().apply {
                putParcelable("ndefmsg", message)
                putInt("ndefmaxlength", 512)
                putInt("ndefcardstate", 2) // read-write
                putInt("ndeftype", 2)
            }
            // Robolectric's BasicTagTechnology.connect does nothing, so the tag is handed over connected to
            // Ndef, as the app's connect() leaves it on a device.
            return Tag(byteArrayOf(1, 2, 3, 4), intArrayOf(TagTechnology.NDEF), arrayOf(ndefExtras), 1, 0L, this)
                .apply { setConnectedTechnology(TagTechnology.NDEF) }
        }
    }

    /**
     * From the launcher to the home of an account with two cards, the first shown, or the second once a pairing
     * earlier in this process made it current (the app's datastore lasts the process).
     */
    private fun startHome(): ActivityController<ScreenSlideActivity> {
        // The NFC feature flag is set on Robolectric's package manager before the home is built,
        // so the home sees an NFC-capable device.
        shadowOf(HomeTestSupport.context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val uid = HomeTestSupport.signIn("nfc@example.com", listOf("card-a", "card-b"))
        HomeTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        HomeTestSupport.addCard(uid, "card-b", "Grace", "Hopper")
        // setup() runs create, start, post-create, resume and visible, leaving the home resumed,
        // which foreground dispatch requires.
        val controller = Robolectric.buildActivity(ScreenSlideActivity::class.java, HomeTestSupport.startFromLauncher()).setup()
        // Either name counts, because which card shows first depends on pairings made earlier in
        // the same process.
        compose.waitUntil(10_000) { listOf("Ada Lovelace", "Grace Hopper").any { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        return controller
    }

    /** The drawer's NFC item, then the tag held to the phone. */
    private fun readFromDrawer(home: ActivityController<ScreenSlideActivity>, tag: TagService) {
        val nfcTags = HomeTestSupport.context.getString(R.string.nfc_tags)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(nfcTags).fetchSemanticsNodes().isNotEmpty() }
        // performSemanticsAction invokes the item's click action directly instead of sending touch
        // input.
        compose.onNodeWithText(nfcTags).performSemanticsAction(SemanticsActions.OnClick)
        holdTag(home, tag, 123)
    }

    /** Waits for the ready-to-scan sheet to hold dispatch for a read (123) or a write (414), then hands it the tag. */
    private fun holdTag(home: ActivityController<ScreenSlideActivity>, tag: TagService, requestCode: Int) {
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(home.get()))
        // The adapter's intent is the PendingIntent the sheet registered, and its saved Intent
        // carries the requestCode; the wait ends only once the sheet is armed for the expected
        // step.
        HomeTestSupport.idleUntil { adapter.intent?.let { shadowOf(it).savedIntent.getIntExtra("requestCode", 0) } == requestCode }
        // A copy of the saved Intent plus EXTRA_TAG is what the system delivers on a discovery;
        // newIntent hands it to the home's onNewIntent.
        home.newIntent(Intent(shadowOf(adapter.intent).savedIntent).putExtra(NfcAdapter.EXTRA_TAG, tag.discovered()))
    }

    private fun shownSheet(controller: ActivityController<ScreenSlideActivity>, title: String): ImageActionsBottomSheetDialogFragment {
        var sheet: ImageActionsBottomSheetDialogFragment? = null
        HomeTestSupport.idleUntil {
            // Every sheet here is an ImageActionsBottomSheetDialogFragment, so sheets are told
            // apart by the title argument they were created with.
            sheet = controller.get().supportFragmentManager.fragments.filterIsInstance<ImageActionsBottomSheetDialogFragment>().firstOrNull {
                it.arguments?.getString(ImageActionsBottomSheetDialogFragment.PARAM_TITLE_TEXT) == title
            }
            sheet != null
        }
        return sheet!!
    }

    /** A finger's tap at the middle of [view]. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        // A down and an up at the centre, 50 ms apart, make a tap that goes through the view's own
        // touch handling rather than performClick.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
    }

    private fun nextStarted(controller: ActivityController<ScreenSlideActivity>): Intent {
        // peek waits without consuming, and the nextStartedActivity that follows takes that same
        // intent off the queue.
        HomeTestSupport.idleUntil { shadowOf(controller.get()).peekNextStartedActivity() != null }
        return shadowOf(controller.get()).nextStartedActivity
    }

    /**
     * Drawer, an empty tag, Start: the tag is written with a new proxy link and the picker started for its result;
     * [beforePairing] runs with that link, then Pair is tapped on the second card and the picker's result goes back
     * to the home. Returns the link's proxy id.
     */
    private fun pairEmptyTagToSecondCard(home: ActivityController<ScreenSlideActivity>, tag: TagService, beforePairing: (String) -> Unit = {}): String {
        val activity = home.get()
        readFromDrawer(home, tag)
        shownSheet(home, activity.getString(R.string.nfc_unknown_device_detected_title))
        compose.onNodeWithText(activity.getString(R.string.btn_start_connect)).performClick()
        holdTag(home, tag, 414)

        val pairing = nextStarted(home)
        assertEquals(NfcSelectCardForPairingActivity::class.java.name, pairing.component!!.className)
        // The picker receives the tag as an Nfc extra whose deviceId is the proxy id the backend
        // issued.
        val proxyId = (pairing.getSerializableExtra(NfcSelectCardForPairingActivity.PARAM_DEVICE) as Nfc).deviceId!!
        // The tag now holds a single record, the proxy link built from that id, so the write went
        // through TagService.ndefWrite.
        assertEquals("https://card-link.example/p/$proxyId", tag.message!!.records.single().toUri().toString())
        beforePairing(proxyId)

        // the picker comes over the home (once its drawer and sheets have settled), which stops until the picker ends
        compose.waitForIdle()
        // Pausing and stopping the home puts it behind the picker; restart and resume later bring
        // it back.
        home.pause().stop()
        val pickerController = Robolectric.buildActivity(NfcSelectCardForPairingActivity::class.java, pairing).setup()
        val picker = pickerController.get()
        val carousel = picker.findViewById<ViewPager2>(R.id.vpCardsPagesCarousel)
        // The carousel fills after setup; two items match the account's two cards.
        HomeTestSupport.idleUntil { carousel.adapter!!.itemCount == 2 }
        // no "Card title" placeholder is shown above the cards
        val placeholders = ArrayList<View>().also { picker.window.decorView.findViewsWithText(it, "Card title", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(placeholders.none { it.isShown })
        // the second card, as a swipe leaves the carousel once it settles
        carousel.currentItem = 1
        HomeTestSupport.idleUntil { carousel.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        tap(picker.findViewById(R.id.pairNFCDevice))
        // Pairing finishes the picker with a result, and its result code and intent are read off
        // its shadow below.
        HomeTestSupport.idleUntil { picker.isFinishing }
        pickerController.pause().stop().destroy()
        // the system hands the finished picker's result to the home that started it for one, once the home has started again
        home.restart()
        // receiveResult calls the home's onActivityResult for the picker's intent; it comes
        // between restart and resume, as on a device.
        shadowOf(activity).receiveResult(pairing, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        home.resume()
        return proxyId
    }

    @Test
    fun anEmptyTagIsWrittenPairedToTheChosenCardAndReadsBackAsPaired() {
        // The tag starts with no message, which the home reads as an empty tag.
        val tag = TagService(null)
        val home = startHome()
        val activity = home.get()
        val proxyId = pairEmptyTagToSecondCard(home, tag)
        shownSheet(home, activity.getString(R.string.bottom_sheet_pairing_success_title))
        compose.onNodeWithText(activity.getString(R.string.Done)).performClick()

        readFromDrawer(home, tag)
        // The same tag read again brings up the pair-more sheet, titled with the default device
        // name.
        shownSheet(home, activity.getString(R.string.bottom_sheet_nfc_pair_more_title, activity.getString(R.string.nfc_default_name)))
        compose.onNodeWithText(activity.getString(R.string.btn_select_new_card)).performClick()
        // Select new card starts the picker for the paired device, and its extra shows the same
        // proxy id now assigned to card-b.
        val paired = nextStarted(home).getSerializableExtra(NfcSelectCardForPairingActivity.PARAM_DEVICE) as Nfc
        assertEquals(proxyId, paired.deviceId)
        assertEquals("card-b", paired.assignedCardId)
    }

    @Test
    fun aTagPairedMeanwhileByAnotherAccountEndsOnTheFailedSheet() {
        val home = startHome()
        pairEmptyTagToSecondCard(home, TagService(null)) { proxyId ->
            // another account pairs the new tag to a card of its own first, so the backend refuses the user's pairing
            HomeTestSupport.addCard("someone-else", "card-z", "Alan", "Turing")
            // The raw GraphQL request pairs the proxy id to card-z, sent with the other account's
            // id as bearer token, before the app sends its own pairing.
            val pair = """{"operationName":"PairProxyLink","variables":{"input":{"proxy_id":"$proxyId","to_card_id":"card-z"}}}"""
            OkHttpClient().newCall(Request.Builder().url(graphql.url).header("Authorization", "Bearer someone-else")
                .post(pair.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        shownSheet(home, home.get().getString(R.string.nfc_failed_title))
    }

    @Test
    fun anUnknownLinkShowsTheUnknownDeviceSheet() {
        val home = startHome()
        // A URI outside the app's proxy link form is taken for a new tag, so the unknown-device
        // sheet comes up.
        readFromDrawer(home, TagService(NdefMessage(NdefRecord.createUri("https://elsewhere.example/p/abc"))))
        shownSheet(home, home.get().getString(R.string.nfc_unknown_device_detected_title))
    }

    @Test
    fun theSheetShownStaysWhenTheHomeIsRecreated() {
        val home = startHome()
        readFromDrawer(home, TagService(NdefMessage(NdefRecord.createUri("https://elsewhere.example/p/abc"))))
        val title = home.get().getString(R.string.nfc_unknown_device_detected_title)
        shownSheet(home, title)
        // recreate() destroys and rebuilds the home, and the same sheet must then be found on the
        // new instance.
        home.recreate()
        shownSheet(home, title)
    }

    @Test
    fun aProxyLinkTheBackendDoesNotKnowCannotBePaired() {
        val home = startHome()
        // The link has the proxy form, but the server holds no record of its id; the sheet's
        // description argument tells this failure apart from others.
        readFromDrawer(home, TagService(NdefMessage(NdefRecord.createUri("https://card-link.example/p/no-such-tag"))))
        val sheet = shownSheet(home, home.get().getString(R.string.nfc_failed_title))
        assertEquals(
            home.get().getString(R.string.unknown_nfc_failed_description_is_not_pairable),
            sheet.arguments?.getString(ImageActionsBottomSheetDialogFragment.PARAM_DESCRIPTION_TEXT)
        )
    }
}
