/*
 * Draws a resized copy of a bitmap onto a new transparent square ARGB_8888 bitmap.
 * resizeImageWithAspectRatio does the scaling; if it returns null, so does this function. A source
 * taller than wide is centered horizontally and aligned to the top. Any other shape is centered
 * both ways.
 */
package com.calvomex.blinq.utilities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import kotlin.math.roundToInt

fun generateSquareCanvas(bitmap: Bitmap, originalImageDimension: Int): Bitmap? {
    var resultBitmap: Bitmap? = null
    val resizedImage = resizeImageWithAspectRatio(bitmap, originalImageDimension)
    if (resizedImage != null) {
        // The square's side is a quarter of originalImageDimension, rounded, with a minimum of 1;
        // 400 gives a 100 by 100 bitmap.
        var border = (originalImageDimension * 0.25).roundToInt()
        if (border <= 0) {
            border = 1
        }
        resultBitmap = Bitmap.createBitmap(border, border, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        val srcRect = Rect(0, 0, resizedImage.width, resizedImage.height)
        var dstRect: Rect
        // The orientation test reads the source bitmap, not the resized one.
        if (bitmap.width < bitmap.height) {
            dstRect = Rect(
                ((resultBitmap.width - resizedImage.width) / 2), 0,
                (((resultBitmap.width + resizedImage.width) / 2)),
                resizedImage.height
            )
        } else {
            dstRect = Rect(
                (((resultBitmap.width - resizedImage.width) / 2)),
                (((resultBitmap.height - resizedImage.height) / 2)),
                (((resultBitmap.width + resizedImage.width) / 2)),
                (((resultBitmap.height - resizedImage.height) / 2) + resizedImage.height)

            )
        }
        // Source and destination rectangles are the same size, so the image is placed without
        // stretching.
        canvas.drawBitmap(resizedImage, srcRect, dstRect, null)
    }
    return resultBitmap
}
