/*
 * Runnable that puts a ready QR code bitmap and a logo bitmap into the two image views of
 * ReferBlinqActivity's binding.
 */
package com.calvomex.blinq.screen.sideMenu.referBlinq

import com.calvomex.blinq.ReferBlinqActivity
import android.graphics.Bitmap

internal class QrCodeImageRunnable(private val activity: ReferBlinqActivity, private val qrCodeBitmap: Bitmap, private val logoBitmap: Bitmap) : Runnable {
    override fun run() {
        activity.binding.qrCodeShareCard.setImageBitmap(qrCodeBitmap)
        activity.binding.logoInQrCodeShareCard.setImageBitmap(logoBitmap)
    }
}
