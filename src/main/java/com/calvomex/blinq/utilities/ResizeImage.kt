/*
 * Two bitmap scaling helpers that keep the aspect ratio: one sets the long side to a quarter of a
 * given dimension, the other shrinks a bitmap only when it exceeds a bounding box.
 */
package com.calvomex.blinq.utilities

import android.graphics.Bitmap
import kotlin.math.roundToInt

fun resizeImageWithAspectRatio(bitmap: Bitmap, originalImageDimension: Int): Bitmap {
    // Example: originalImageDimension 1000 gives 250, so a 400x200 bitmap becomes 250x125 and a
    // square one becomes 250x250.
    val maximumDimension = (0.25 * originalImageDimension).roundToInt()
    val width = bitmap.width
    val height = bitmap.height
    val bitmapRatio = width.toFloat() / height.toFloat()
    var finalWidth = 0
    var finalHeight = 0

    if (height > width) {
        finalHeight = maximumDimension
        finalWidth = (finalHeight * bitmapRatio).toInt()
    } else if (width > height) {
        finalWidth = maximumDimension
        finalHeight = (finalWidth * (height.toFloat() / width.toFloat())).toInt()
    } else if (height == width) {
        finalHeight = maximumDimension
        finalWidth = finalHeight
    }

    // createScaledBitmap rejects zero sizes, so very thin images or a tiny originalImageDimension
    // are clamped to 1 pixel.
    if (finalWidth <= 0) { finalWidth = 1}
    if (finalHeight <= 0) { finalHeight = 1}

    return Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, false)
}

fun Bitmap.resizeImageDimensions(height: Int = 800, width: Int = 800): Bitmap {
    var maxHeight = height.toFloat()
    var maxWidth = width.toFloat()
    val bitmapHeight = this.height.toFloat()
    val bitmapWidth = this.width.toFloat()
    val maxRatio = maxHeight / maxWidth
    val bitmapRatio = bitmapWidth / bitmapHeight

    // maxHeight ends up as the scaled width and maxWidth as the scaled height
    if (bitmapHeight > maxWidth || bitmapWidth > maxHeight) {
        // Example with the 800 defaults: a 1600x800 bitmap has ratio 2, above maxRatio 1, so
        // maxWidth becomes 800 / 1600 * 800 = 400 and the result is 800x400. Equal ratios keep
        // both limits.
        if (bitmapRatio < maxRatio) {
            maxHeight = maxWidth / bitmapHeight * bitmapWidth
        } else if (bitmapRatio > maxRatio) {
            maxWidth = maxHeight / bitmapWidth * bitmapHeight
        }
    } else {
        maxWidth = bitmapHeight
        maxHeight = bitmapWidth
    }

    return Bitmap.createScaledBitmap(
        this,
        maxHeight.roundToInt(),
        maxWidth.roundToInt(),
        true
    )
}
