/*
 * Opens the share sheet from the home's Send button and checks its actions in order against the
 * same sheet view. Native graphics mode gives drawn views real pixels. decode reads those pixels
 * with ZXing's QR reader, from a view's bitmap or from an image behind a content uri. The preview
 * QR must match the link with its query exactly, while the copied link and the text share carry
 * the bare link. The saved and shared QR images are checked by prefix only.
 */
package com.calvomex.blinq.screen.sharecard

import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The home's Send button opens the share sheet: its QR code reads back as the card's link, the
 * link is copied, the share intents carry it, Save QR code puts the QR in the media store, Send QR
 * code shares that image, and Wallet (unavailable) keeps its button hidden.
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
                // Waits for the Send label to appear before clicking it.
                SharingTestSupport.idleUntil { send in SharingTestSupport.texts(root) }
                SharingTestSupport.click(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == send } == true }
            }
            scenario.onActivity { activity ->
                var sheet: BottomSheetShareFragment? = null
                // Waits until the sheet exists and its QR preview has a height, since drawToBitmap
                // needs a laid-out view; a missing sheet or view counts as zero.
                SharingTestSupport.idleUntil {
                    sheet = activity.supportFragmentManager.findFragmentByTag(BottomSheetShareFragment.TAG) as? BottomSheetShareFragment
                    sheet?.view?.findViewById<View>(R.id.qrCodePreview)?.height ?: 0 > 0
                }
                val view = sheet!!.requireView()

                val qr = view.findViewById<View>(R.id.qrCodePreview).drawToBitmap()
                // The preview must match exactly, query string included.
                assertEquals("https://share.example/card-a?n=Ada&bs=as", decode(qr))

                view.findViewById<View>(R.id.cvCopyLink).performClick()
                // No wait follows the click, so the copy must have reached the clipboard by the
                // time performClick returns.
                val clip = context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
                assertEquals("https://share.example/card-a", clip.toString())

                view.findViewById<View>(R.id.rlMoreOptions).performClick()
                // nextStartedActivity removes the intent it returns, so the later read at Send QR
                // code sees only that action's start.
                val chooser = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                assertEquals("https://share.example/card-a", shared.getStringExtra(Intent.EXTRA_TEXT))

                view.findViewById<View>(R.id.rlSaveQrCode).performClick()
                // Waits for the save's confirmation dialog before the media store is queried.
                SharingTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Open the photo library on your phone to view the QR code" }
                val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // Takes the first image row in the media store as the saved QR.
                val saved = context.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID), null, null, null)!!
                    .use { it.moveToFirst(); ContentUris.withAppendedId(images, it.getLong(0)) }
                // Only the prefix is fixed for the saved image, unlike the preview's exact value.
                assertTrue(decode(saved).startsWith("https://share.example/card-a?n=Ada&bs="))

                view.findViewById<View>(R.id.rlSendQrCode).performClick()
                val qrChooser = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, qrChooser.action)
                val sharedQr = qrChooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                assertEquals(Intent.ACTION_SEND, sharedQr.action)
                // The shared image is read back through its stream uri and must hold the same link
                // prefix.
                assertTrue(decode(sharedQr.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!).startsWith("https://share.example/card-a?n=Ada&bs="))

                // Wallet is unavailable here, so the button must end up gone; the wait allows the
                // check to finish late.
                SharingTestSupport.idleUntil { view.findViewById<View>(R.id.rlAddToGoogleWalletButton).visibility == View.GONE }
            }
        }
    }

    /**
     * Loads the image behind the uri into a bitmap, then decodes that bitmap.
     */
    private fun decode(image: Uri) = decode(BitmapFactory.decodeStream(context.contentResolver.openInputStream(image)))

    private fun decode(bitmap: Bitmap): String {
        // Copies the ARGB pixels with a stride equal to the width. HybridBinarizer turns their
        // luminance into black and white for the reader, which throws if it finds no QR code.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
