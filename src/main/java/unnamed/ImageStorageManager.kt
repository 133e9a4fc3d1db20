/*
 * Saves, loads and deletes image files by name in the app's private files directory. The functions
 * share no state; each resolves the name against context.filesDir, so an image written by
 * saveToInternalStorage is read or removed by the same name.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

import java.io.File
import java.io.FileInputStream

@Deprecated("Use ImageRepository instead")
class ImageStorageManager {

    private fun getImages() {
    }

    companion object {

        fun saveToInternalStorage(
                context: Context,
                bitmapImage: Bitmap,
                imageFileName: String,
                completion: (uri: Uri) -> Unit): String {
            // MODE_PRIVATE replaces any existing file of that name, and `use` closes the stream
            // even if compress throws.
            context.openFileOutput(imageFileName, Context.MODE_PRIVATE).use {
                bitmapImage.compress(Bitmap.CompressFormat.PNG, /* ignored for PNG */100, it)
                // The callback receives a file Uri for the saved image, while the function returns
                // only the directory path.
                completion(Uri.fromFile(File(context.filesDir, imageFileName)))
            }
            return context.filesDir.absolutePath
        }

        fun getImageFromInternalStorage(context: Context, imageFileName: String): Bitmap? {
            val file = File(context.filesDir, imageFileName)
            try {
                return BitmapFactoryInstrumentation.decodeStream(FileInputStream(file))
            } catch (error: Exception) {
                // Any exception, such as a missing file, gives null, and decodeStream itself
                // returns null for data it cannot decode.
                return null
            }
        }

        fun deleteImageFromInternalStorage(context: Context, imageFileName: String): Boolean {
            val file = File(context.filesDir, imageFileName)
            // Gives false, not an exception, when the file is missing or cannot be removed.
            return file.delete()
        }
    }
}
