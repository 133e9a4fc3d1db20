package com.calvomex.blinq.screen.sharecard

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.context
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The home's Send button opens the share sheet: its QR code reads back as the card's link, the
 * link is copied, the share intents carry it, and Wallet (unavailable) keeps its button hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareSheetTest {
    @Test
    fun sharesTheCardsLink() {
        val uid = SharingTestSupport.signIn("ada.sheet@example.com", listOf("card-a"))
        SharingTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        val send = context.getString(R.string.send)

        ActivityScenario.launch<ScreenSlideActivity>(SharingTestSupport.startFromLauncher()).use { scenario ->
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                SharingTestSupport.idleUntil { send in SharingTestSupport.texts(root) }
                SharingTestSupport.click(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == send } == true }
            }
            scenario.onActivity { activity ->
                var sheet: BottomSheetShareFragment? = null
                SharingTestSupport.idleUntil {
                    sheet = activity.supportFragmentManager.findFragmentByTag(BottomSheetShareFragment.TAG) as? BottomSheetShareFragment
                    sheet?.view?.findViewById<View>(R.id.qrCodePreview)?.height ?: 0 > 0
                }
                val view = sheet!!.requireView()

                val qr = view.findViewById<View>(R.id.qrCodePreview).drawToBitmap()
                assertEquals("https://share.example/card-a?n=Ada&bs=as", decode(qr))

                view.findViewById<View>(R.id.cvCopyLink).performClick()
                val clip = context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
                assertEquals("https://share.example/card-a", clip.toString())

                view.findViewById<View>(R.id.rlMoreOptions).performClick()
                val chooser = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                assertEquals("https://share.example/card-a", shared.getStringExtra(Intent.EXTRA_TEXT))

                SharingTestSupport.idleUntil { view.findViewById<View>(R.id.rlAddToGoogleWalletButton).visibility == View.GONE }
            }
        }
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
