/*
 * Launches the camera to save a photo into a new JPEG under the app's external Pictures folder.
 * takePhotoFromPhone creates the file, exposes it as a FileProvider content URI and starts the
 * capture through the caller's launcher. The file path is kept in currentPhotoPath. The context
 * must be an Activity, since both methods cast it.
 */
package com.calvomex.blinq.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class CameraManager(
    val context: Context,
    val imageFileType: ImageFileType,
    private val takePhotoResult: ActivityResultLauncher<Intent>
) {
    enum class ImageFileType {
        AccessoryFront,
        AccessoryBack,
        CardHeaderImage,
    }

    /**
     * Set to the new file's absolute path by each createImageFile call; null until a file exists.
     */
    var currentPhotoPath: String? = null

    fun takePhotoFromPhone(): Uri? {
        val activityContext = context as Activity
        val packageManager = activityContext.packageManager
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        var photoURI: Uri? = null
        // When no app handles the capture intent, nothing is launched and null is returned.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            // Use the file as output only if it was successfully created
            photoFile?.also {
                photoURI = FileProvider.getUriForFile(
                    context,
                    BlinqFileProvider.FILE_PROVIDER_AUTHORITY,
                    it
                )
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            takePhotoResult.launch(takePictureIntent)
        }
        return photoURI
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = (context as Activity).getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a unique random part after the enum name, timestamp and underscore,
        // so each call gets a new file.
        return File.createTempFile(
            "${imageFileType.name}${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }
}
