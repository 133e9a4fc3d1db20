/*
 * Encodes text with ZXing as a square QR code bitmap of size by size pixels, using UTF-8 so
 * non-ASCII text is kept.
 */
package com.calvomex.blinq.utilities

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.util.EnumMap

fun generateQrCode(text: String, size: Int): Bitmap {
    val hintMap: MutableMap<EncodeHintType, Any?> = EnumMap(EncodeHintType::class.java)
    hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
    // Set margin to 0 to make the QR code fill up the whole image
    hintMap[EncodeHintType.MARGIN] = 0
    // encode throws a ZXing WriterException if the text cannot be encoded, and it is not caught
    // here.
    val bitMatrix = MultiFormatWriter().encode(
        text,
        BarcodeFormat.QR_CODE,
        size,
        size,
        hintMap
    )
    return BarcodeEncoder().createBitmap(bitMatrix)
}
