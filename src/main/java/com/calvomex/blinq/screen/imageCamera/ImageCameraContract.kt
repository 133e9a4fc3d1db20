/*
 * Launches the system camera to save a photo into a new app-owned JPEG file and returns that
 * file's content Uri. createIntent creates the file, stores its FileProvider Uri in photoUri and
 * passes it as the capture output; parseResult returns the stored Uri, so both must run on the
 * same instance in that order.
 */
package com.calvomex.blinq.screen.imageCamera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import com.calvomex.blinq.utilities.CameraManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class ImageCameraContract : ActivityResultContract<CameraManager.ImageFileType, Uri>() {

    private var photoUri: Uri? = null

    override fun createIntent(
        context: Context,
        input: CameraManager.ImageFileType
    ): Intent {
        // The context must be an Activity, or this cast throws.
        val packageManager: PackageManager = (context as Activity).packageManager
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            val photoFile: File? = createImageFile(context, input)
            photoUri = photoFile?.let {
                // The authority must match the one the FileProvider is registered under.
                FileProvider.getUriForFile(
                    context,
                    "com.calvomex.blinq.fileprovider",
                    it
                )
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri {
        return if (resultCode == Activity.RESULT_OK) {
            // The camera writes to the EXTRA_OUTPUT Uri, so the result intent is ignored;
            // Uri.EMPTY marks a cancelled or failed capture instead of null.
            photoUri ?: Uri.EMPTY
        } else {
            Uri.EMPTY
        }
    }

    private fun createImageFile(context: Context, imageFileType: CameraManager.ImageFileType): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            "${imageFileType.name}${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }
}
