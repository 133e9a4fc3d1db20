/*
 * Builds the app link's QR code once the view has a measured width, decodes the bundled logo, and
 * hands both to QrCodeImageRunnable on the activity's UI thread.
 */
package com.calvomex.blinq.screen.sideMenu.referBlinq

import com.calvomex.blinq.ReferBlinqActivity
import android.view.View
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.calvomex.blinq.R
import com.calvomex.blinq.utilities.generateQrCode

class QrCodeLayoutListener(private val appLink: String, private val activity: ReferBlinqActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.apply {
            // The listener removes itself first, so the QR code is built on the first layout
            // change only and not on every later relayout.
            removeOnLayoutChangeListener(this@QrCodeLayoutListener)

            // measuredWidth is only known after layout, which is why this runs in a layout
            // listener rather than at setup time.
            val qrCodeBitmap = appLink.generateQrCode(measuredWidth)
            val logoBitmap = BitmapFactoryInstrumentation.decodeResource(activity.resources, R.drawable.blinq_logo_1024)
            activity.runOnUiThread(QrCodeImageRunnable(activity, qrCodeBitmap, logoBitmap))
        }
    }
}
