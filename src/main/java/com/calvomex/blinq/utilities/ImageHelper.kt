/*
 * Keeps bitmaps for image URLs as PNG files in the .images folder under the app's files directory,
 * and reads, deletes and shares them alongside Coil's disk cache and the cache from
 * prefs.getImageCache(). Each file name is built by the same chain: getFileNameFromURL shortens
 * the URL, encodeUrlToFilename swaps unsafe characters, and the png extension is added. saveImage,
 * getImage, deleteImage and getImageURI find the same file only because they share this chain.
 * compressImage and getImageFromUri stand apart, producing JPEG bytes and decoded bitmaps.
 */
package com.calvomex.blinq.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import coil.Coil
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.calvomex.blinq.prefs
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.withTimeout
import okio.ByteString.Companion.encodeUtf8

@SuppressLint("QueryPermissionsNeeded")
object ImageHelper {
    /**
     * Folder name under filesDir, with the leading dot as part of the name; deleteAllImages
     * empties this folder.
     */
    const val SUB_DIR_NAME = ".images"
    private const val IMAGE_EXT = "png"
    /**
     * Re-encodes as JPEG until the bytes are at most 120000 or 8 passes have run; each pass
     * decodes the previous JPEG, so loss compounds. Quality is lowered by 10 on each pass, and
     * the loop stops once it is no longer above 0.
     */
    suspend fun compressImage(image: Bitmap?, quality: Int = 90): ByteArray? {
        var compressedImage: ByteArray? = null
        var imgData: Bitmap? = image
        var counter = 0
        var currentQuality = quality
        withTimeout(3000) {
            // Re-encode until the data is small enough or the attempt limit is reached
            do {
                val bos = ByteArrayOutputStream()
                // With a null image nothing is written, so the result is an empty array, and the
                // loop ends after one pass because 0 is not above 120000.
                imgData?.compress(Bitmap.CompressFormat.JPEG, currentQuality, bos)
                compressedImage = bos.toByteArray()
                imgData =
                    BitmapFactoryInstrumentation.decodeByteArray(
                        compressedImage,
                        0,
                        compressedImage!!.size
                    )
                // With the default quality of 90, at most 8 passes run, at 90 down to 20. Starting
                // at 30, passes run at 30, 20 and 10, then stop when quality reaches 0.
                counter++
                currentQuality -= 10
            } while (compressedImage!!.size > 120000 && currentQuality > 0 && counter < 8)
        }
        return compressedImage
    }

    /**
     * @param selectedPhotoUri Uri of the Image
     * @return Converted Bitmap
     */
    @SuppressLint("ResourceType")
    fun getImageFromUri(selectedPhotoUri: Uri, context: Context?): Bitmap? {
        var bitmap: Bitmap? = null
        val cr: ContentResolver? = context?.contentResolver
        try {
            // Below API 28 the MediaStore helper is used. From 28 on, ImageDecoder uses a software
            // allocator and a mutable result, since it may otherwise return an immutable hardware
            // bitmap; a null context gives null here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                bitmap = MediaStore.Images.Media.getBitmap(cr, selectedPhotoUri)
            } else if (cr != null) {
                val source: ImageDecoder.Source =
                    ImageDecoder.createSource(cr, selectedPhotoUri)
                bitmap = ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                    decoder.isMutableRequired = true
                }
            }
        } catch (e: Exception) {
            if (context is Activity) {
                var name = context.localClassName
            }
        }
        return bitmap
    }

    fun saveImage(context: Context, bitmap: Bitmap, imageName: String) {
        val dimaDir = File(context.filesDir, SUB_DIR_NAME)
        if (!dimaDir.exists()) {
            dimaDir.mkdir()
        }
        val filename = getFileNameFromURL(imageName)
        val jpgPath = File(dimaDir, encodeUrlToFilename(filename) + "." + IMAGE_EXT)
        try {
            val fos = FileOutputStream(jpgPath)
            // PNG is lossless, so the quality of 100 has no effect. An IOException from opening or
            // writing is only printed, so callers cannot tell that a save failed.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun getImage(context: Context, url: String): Bitmap? {
        var bitmap: Bitmap? = null
        val dimaDir = File(context.filesDir, SUB_DIR_NAME)
        val imgLoader = Coil.imageLoader(context)
        val cache =imgLoader.diskCache
        // Coil's disk cache is keyed by the raw url, while the folder fallback uses the shortened,
        // encoded name. A snapshot is decoded from its data file path and closed by use.
        val snapShot = cache?.openSnapshot(url)
        if ( snapShot != null) {
            snapShot.use {
                bitmap = BitmapFactoryInstrumentation.decodeFile(it.data.toString())
            }
        } else {
            val filename = getFileNameFromURL(url)
            // Returns null when neither the cache nor the folder holds the image.
            if (dimaDir.exists()) {
                if (dimaDir.isDirectory) {
                    val jpgPath = File(dimaDir, encodeUrlToFilename(filename) + "." + IMAGE_EXT)
                    if (jpgPath.exists()) {
                        bitmap = BitmapFactoryInstrumentation.decodeFile(jpgPath.absolutePath)
                    }
                }
            }
        }
        return bitmap
    }

    fun deleteImage(context: Context, imageName: String) {
        val filename = getFileNameFromURL(imageName)
        val imgLoader = Coil.imageLoader(context)
        // The three stores use different keys: Coil the raw name, the prefs cache the shortened
        // name, and the folder the shortened, encoded name.
        imgLoader.diskCache?.remove(imageName)
        prefs.getImageCache().remove(filename)
        val dimaDir = File(context.filesDir, SUB_DIR_NAME)
        if (dimaDir.exists()) {
            if (dimaDir.isDirectory) {
                val jpgPath =
                    File(dimaDir, encodeUrlToFilename(filename) + "." + IMAGE_EXT)
                if (jpgPath.exists()) { //Delete file
                    jpgPath.delete()
                }
            }
        }
    }

    fun getImageURI(context: Context, url: String): Uri? {
        val filename = getFileNameFromURL(url)
        val dimaDir = File(context!!.filesDir, SUB_DIR_NAME)
        if (dimaDir.exists()) {
            if (dimaDir.isDirectory) {
                val jpgPath = File(dimaDir, encodeUrlToFilename(filename) + "." + IMAGE_EXT)
                // Second candidate in the same folder, named by the SHA-256 hex of the url plus
                // ".1". It is used only when the PNG is absent.
                val cachedPath = File(dimaDir, url.encodeUtf8().sha256().hex() + ".1")
                var photoURI: Uri? = null
                photoURI = if (jpgPath.exists()) {
                    // The authority must match a FileProvider declared for the app, and the file
                    // must lie under one of its configured paths, or getUriForFile throws.
                    FileProvider.getUriForFile(
                        context,
                        "com.calvomex.blinq.fileprovider",
                        jpgPath
                    )
                } else if (cachedPath.exists()) FileProvider.getUriForFile(
                    context,
                    "com.calvomex.blinq.fileprovider",
                    cachedPath
                ) else {
                    null
                }
                // Finds the package of the current home screen activity and grants it persistable
                // read access to the URI, so the launcher can load the image. From API 33 the
                // flags-object overload is used.
                val intent =
                    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                var resolveInfo: ResolveInfo? = null
                resolveInfo = if (Build.VERSION.SDK_INT >= 33) {
                    context.packageManager.resolveActivity(
                        intent,
                        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong())
                    )
                } else {
                    context.packageManager.resolveActivity(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                }
                var currentHomePackage: String? = null
                currentHomePackage = resolveInfo?.activityInfo?.packageName
                if (currentHomePackage != null && photoURI != null) {
                    context.grantUriPermission(
                        currentHomePackage,
                        photoURI,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    )
                }
                return photoURI
            }
        }
        // Null when the folder is missing. Within the folder, null is also returned when neither
        // candidate file exists.
        return null
    }

    fun deleteAllImages(context: Context) {
        prefs.getImageCache().evictAll()
        var dimaDir = File(context.filesDir, SUB_DIR_NAME)
        if (dimaDir.exists()) {
            if (dimaDir.isDirectory) {
                // Only entries directly inside the folder are deleted, and the folder itself
                // remains.
                dimaDir.listFiles()?.forEach { it.delete() }
            }
        }
    }

    /**
     * Replaces each of / : * ? " < > | with an underscore, and leaves other characters as they
     * are.
     */
    private fun encodeUrlToFilename(url: String): String {
        return url.replace("[/:*?\"<>|]".toRegex(), "_")
    }


    private fun getFileNameFromURL(url: String): String {
        var filename = url
        // URLs of 200 characters or more become their last 200 characters in reverse order. For
        // example, a 250-character URL keeps characters 50 to 249, reversed, while shorter URLs
        // are returned unchanged.
        if (filename.length >= 200) {
            filename = filename.reversed().substring(0, 200)
        }
        return filename
    }
}
