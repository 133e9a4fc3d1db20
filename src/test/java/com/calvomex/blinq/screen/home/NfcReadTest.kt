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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.screen.nfcPairing.NfcSelectCardForPairingActivity
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.ui.common.ImageActionsBottomSheetDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The drawer's NFC item opens the ready-to-scan sheet, which holds foreground dispatch; a tag the
 * system then hands to its pending intent is read by the home. A tag whose link is not the app's
 * proxy link shows the unknown-device sheet; a proxy link the backend knows leads to pairing.
 */
@RunWith(RobolectricTestRunner::class)
class NfcReadTest {
    companion object {
        private val graphql = GraphqlServer()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            graphql.start()
            System.setProperty("app.graphql.url", graphql.url)
            graphql.addProxyLink("proxy-42", "sku-1", "Metal card")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            graphql.close()
            System.clearProperty("app.graphql.url")
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** A tag carrying one URI record, read through Ndef as the device's NFC service would serve it. */
    private fun tagWithUri(uri: String): Tag {
        val message = NdefMessage(NdefRecord.createUri(uri))
        val service = object : INfcTag {
            override fun connect(handle: Int, tech: Int) = 0
            override fun reconnect(handle: Int) = 0
            override fun getTechList(handle: Int) = intArrayOf(TagTechnology.NDEF)
            override fun isNdef(handle: Int) = true
            override fun isPresent(handle: Int) = true
            override fun transceive(handle: Int, data: ByteArray, raw: Boolean): TransceiveResult? = null
            override fun ndefRead(handle: Int) = message
            override fun ndefWrite(handle: Int, msg: NdefMessage) = 0
            override fun ndefMakeReadOnly(handle: Int) = 0
            override fun ndefIsWritable(handle: Int) = false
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
        }
        val ndefExtras = Bundle().apply {
            putParcelable("ndefmsg", message)
            putInt("ndefmaxlength", 512)
            putInt("ndefcardstate", 1)
            putInt("ndeftype", 2)
        }
        // Robolectric's BasicTagTechnology.connect does nothing, so the tag is handed over connected to
        // Ndef, as the app's connect() leaves it on a device.
        return Tag(byteArrayOf(1, 2, 3, 4), intArrayOf(TagTechnology.NDEF), arrayOf(ndefExtras), 1, 0L, service)
            .apply { setConnectedTechnology(TagTechnology.NDEF) }
    }

    /** From the launcher to the home, then the drawer's NFC item, then the tag. */
    private fun readTag(uri: String): ActivityController<ScreenSlideActivity> {
        shadowOf(HomeTestSupport.context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val uid = HomeTestSupport.signIn("nfc-${uri.hashCode()}@example.com", listOf("card-a", "card-b"))
        HomeTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        HomeTestSupport.addCard(uid, "card-b", "Grace", "Hopper")
        val controller = Robolectric.buildActivity(ScreenSlideActivity::class.java, HomeTestSupport.startFromLauncher()).setup()

        val nfcTags = HomeTestSupport.context.getString(R.string.nfc_tags)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(nfcTags).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(nfcTags).performSemanticsAction(SemanticsActions.OnClick)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(controller.get()))
        HomeTestSupport.idleUntil { adapter.intent != null }

        val dispatched = Intent(shadowOf(adapter.intent).savedIntent).putExtra(NfcAdapter.EXTRA_TAG, tagWithUri(uri))
        controller.newIntent(dispatched)
        return controller
    }

    private fun shownSheetTitle(controller: ActivityController<ScreenSlideActivity>, title: String) {
        HomeTestSupport.idleUntil {
            controller.get().supportFragmentManager.fragments.any {
                it is ImageActionsBottomSheetDialogFragment &&
                    it.arguments?.getString(ImageActionsBottomSheetDialogFragment.PARAM_TITLE_TEXT) == title
            }
        }
    }

    @Test
    fun anUnknownLinkShowsTheUnknownDeviceSheet() {
        val controller = readTag("https://elsewhere.example/p/abc")
        shownSheetTitle(controller, controller.get().getString(R.string.nfc_unknown_device_detected_title))
    }

    @Test
    fun aKnownProxyLinkLeadsToPairing() {
        val controller = readTag("https://card-link.example/p/proxy-42")
        val activity = controller.get()
        shownSheetTitle(
            controller,
            activity.getString(R.string.bottomsheet_nfc_card_detected_title, activity.getString(R.string.nfc_default_name))
        )
        compose.onNodeWithText(activity.getString(R.string.btn_select_card)).performClick()

        val pairing = shadowOf(activity).nextStartedActivity
        assertEquals(NfcSelectCardForPairingActivity::class.java.name, pairing.component!!.className)
        val device = pairing.getSerializableExtra(NfcSelectCardForPairingActivity.PARAM_DEVICE) as Nfc
        assertEquals("proxy-42", device.deviceId)
    }
}
