/*
 * Offers the share actions for a card: sending its link through the system share sheet, copying it
 * to the clipboard with haptic and alert feedback, and saving a QR code of its link as a JPEG in
 * the Pictures folder. saveQRCodeToPhotos renders the code into an 800x800 bitmap with getQrBitmap
 * and passes it to saveMediaToStorage. saveMediaToStorage then writes it through MediaStore or to
 * a direct file, depending on the API level.
 */
package com.calvomex.blinq.utilities

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.calvomex.blinq.data.models.Card
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * NewApi lint is suppressed here, while the Q-only MediaStore columns are guarded by a runtime
 * SDK_INT check.
 */
@SuppressLint("NewApi")
class ShareCardHelpers(
    val context: Context,
    val card: Card
) {
    fun onMoreOptionTapped() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, card.getShareableLink(false))
        intent.putExtra(Intent.EXTRA_TITLE, "My Blinq Card")
        intent.type = "text/plain"
        val shareIntent = Intent.createChooser(intent, null)
       context.startActivity(shareIntent)
    }

    fun copyLinkToPasteboard() {
        context.hapticFeedbackSuccess()
        setClipboard(card.getShareableLink(false), context)
        context.presentGotItAlert("Card link copied to clipboard! \uD83C\uDF89")
    }

    fun saveQRCodeToPhotos() {
        saveMediaToStorage(bitmap = getQrBitmap())
    }

    @SuppressLint("NewApi")
    fun saveMediaToStorage(bitmap: Bitmap) {
        // A millisecond timestamp names each saved file.
        val filename = System.currentTimeMillis().toString() + ".jpg"
        var fos: OutputStream? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = context.contentResolver
            contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                // If the insert returns null, no stream is opened, fos stays null, and nothing is
                // written or toasted.
                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)
        }
        // use closes the stream after compressing, and the toast appears only when a stream was
        // opened; 100 is the highest JPEG quality.
        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            toast("Saved QR code to Photos!", context)
        }
        fos?.flush()
        fos?.close()
    }

    private fun getQrBitmap(): Bitmap {
        // The QR code is generated at 800 pixels, the same size as the canvas, so drawing it at
        // the origin fills the whole ARGB_8888 bitmap.
        val icon = generateQrCode(text = card.getShareableLink(true), size =  800)
        val bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(icon, 0F, 0F, Paint())
        return bitmap
    }

    private  val REQUEST_WRITE_PERMISSION = 786
}
