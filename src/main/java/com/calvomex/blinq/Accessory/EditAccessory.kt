/*
 * Lets the user edit an accessory passed in as JSON: change its title, and replace or clear its
 * front and back images, then save. Each image button first records the side in imageType. It then
 * runs a camera permission check, a camera capture into a FileProvider file and a cropper, and the
 * results come back through onActivityResult. The cropped picture is resized and held in
 * frontImageBitmap or backImageBitmap. On save, the front bitmap is uploaded to Firebase Storage,
 * then the back one, and each download URL is written onto the accessory. The accessory is then
 * handed to AccessoryHandler and AccessoryViewActivity is opened.
 */
package com.calvomex.blinq.Accessory

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils

import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.AccessoryViewActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.models.Accessory
import com.calvomex.blinq.utilities.AccessoryHandler
import com.calvomex.blinq.utilities.presentUnknownErrorMessage
import com.calvomex.blinq.utilities.resizeImageDimensions
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class EditAccessory : AppCompatActivity() {

    /**
     * Request code for the camera capture; onActivityResult uses it to tell the camera result
     * apart from the crop result.
     */
    private val GALLERY_REQUEST_CODE = 200
    var cardId: String? = null
    /**
     * Stays null until onCreate parses the extra. removeImage and the upload callbacks write image
     * URLs into this object, and updateNFCAccessory does nothing while it is null.
     */
    var accessoryParsedAsObject: Accessory? = null
    /**
     * Both limits are passed to resizeImageDimensions in setImage, height first.
     */
    val maxProfilePicWidth = 800
    val maxProfilePicHeight = 800
    /**
     * Set only from a cropped picture. A non-null value is what makes save upload that side, and
     * removeImage sets it back to null.
     */
    var frontImageBitmap: Bitmap? = null
    var backImageBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_accessory)
        val accessoryJson = intent.getStringExtra("accessory")
        val gson = Gson()
        cardId = intent.getStringExtra("cardId")
        // Gson returns null for a null string, so a missing "accessory" extra leaves
        // accessoryParsedAsObject null.
        accessoryParsedAsObject = gson.fromJson(accessoryJson, Accessory::class.java)
        // Parsing must come before these calls, because setupTitle and setUpImages read
        // accessoryParsedAsObject.
        setUpClickListeners()
        setupTitle()
        setUpImages()
        setUpAlpha()
    }

    private fun setUpClickListeners() {
        // The add and change buttons of a side differ only in layout. Each sets imageType first,
        // because the camera and crop results arrive later and use it to pick the side.
        findViewById<Button>(R.id.btnAddBackNFC).setOnClickListener {
            imageType = ImageType.BackImage
            checkPermissionAndOpenCamera()
        }

        findViewById<Button>(R.id.btnAddFrontNFCImage).setOnClickListener {
            imageType = ImageType.FrontImage
            checkPermissionAndOpenCamera()
        }

        findViewById<ImageButton>(R.id.btnChangeFrontImage).setOnClickListener {
            imageType = ImageType.FrontImage
            checkPermissionAndOpenCamera()
        }

        findViewById<ImageButton>(R.id.btnChangeBackImage).setOnClickListener {
            imageType = ImageType.BackImage
            checkPermissionAndOpenCamera()
        }

        findViewById<ImageButton>(R.id.btnRemoveFrontImage).setOnClickListener {
            imageType = ImageType.FrontImage
            removeImage()
        }

        findViewById<ImageButton>(R.id.btnRemoveBackImage).setOnClickListener {
            imageType = ImageType.BackImage
            removeImage()
        }

        findViewById<ImageButton>(R.id.saveButtonEditNFC).setOnClickListener {
            updateNFCAccessory()
        }
    }

    /**
     * Calls completion exactly once. It passes null at once for a null bitmap, null after showing
     * an error if the upload or URL lookup fails, or otherwise the download URL string. A null
     * result leaves the caller's existing URL untouched.
     */
    private fun uploadImage(bitmap: Bitmap?, completion: (String?) -> Unit) {
        if (bitmap == null) {
            completion(null)
            return
        }
        // A random UUID name means each save writes a new storage object rather than overwriting
        // an earlier image.
        val imageName = UUID.randomUUID().toString()
        val firebaseRef = Firebase.storage.reference.child("accessory_images").child(imageName)
        val baos = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG setting, and the metadata built below declares
        // image/jpeg to match.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val data = baos.toByteArray()

        val upload = firebaseRef.putBytes(data, getImageMetaData(false))

        // If the upload failed, its exception is rethrown so the chained task fails and the
        // failure listener shows the error and runs completion(null) once.
        upload.continueWithTask {
            if (!it.isSuccessful) {
                throw it.exception ?: IOException()
            }

            firebaseRef.downloadUrl
        }.addOnFailureListener {
            presentUnknownErrorMessage(this)
            completion(null)
        }.addOnSuccessListener {
            completion(it.toString())
        }
    }

    private fun getImageMetaData(isPng: Boolean): StorageMetadata {
        val contentType = if (isPng) "image/png" else "image/jpeg"
        return StorageMetadata.Builder()
            .setContentType(contentType)
            .build()
    }

    private fun updateNFCAccessory() {
        // Returns before showing the spinner when no accessory was parsed.
        val accessoryOptional = accessoryParsedAsObject ?: return
        val loadingSpinner = findViewById<ProgressBar>(R.id.pbEditAccessory)
        loadingSpinner.visibility = View.VISIBLE
        // Disabling save stops a second tap from starting another upload chain while this one
        // runs.
        findViewById<ImageButton>(R.id.saveButtonEditNFC).isEnabled = false

        accessoryOptional.title = findViewById<TextInputEditText>(R.id.nfcTitleEditText).text.toString()

        // The uploads run one after the other: the back upload starts only inside the front
        // callback. Example: with only a new back picture, the front call completes at once with
        // null, the front URL stays as it was, and only the back bitmap is sent.
        uploadImage(frontImageBitmap) { frontImageUrl ->
            frontImageUrl?.let {
                accessoryOptional.displayImageFront = it
            }

            uploadImage(backImageBitmap) { backImageUrl ->
                backImageUrl?.let {
                    accessoryOptional.displayImageBack = it
                }

                // Runs only after both callbacks. The handler therefore receives the accessory
                // with any new URLs, or with the empty strings left by removeImage.
                AccessoryHandler.accessoryHandler.updateEncodedAccessory(accessoryOptional)
                loadingSpinner.visibility = View.GONE

                viewAccessory(accessoryOptional)
                finish()
            }
        }
    }

    /**
     * Passes the accessory as JSON under "accessory" and its cardId under "cardID", then closes
     * this screen.
     */
    private fun viewAccessory(accessory: Accessory) {
        val intent = Intent(this, AccessoryViewActivity::class.java)
        intent.putExtra("accessory", Gson().toJson(accessory))
        intent.putExtra("cardID", accessory.cardId)
        this.startActivity(intent)
        finish()
    }

    /**
     * Clears the stored URL, the on-screen image and any bitmap already picked for the same side,
     * so nothing is uploaded for that side on save.
     */
    private fun removeImage() {
        when (imageType) {
            ImageType.FrontImage -> {
                accessoryParsedAsObject?.displayImageFront = ""
                frontImageBitmap = null
                findViewById<ImageView>(R.id.frontImageView).setImageBitmap(null)
                findViewById<LinearLayout>(R.id.llOptionsFontImage).visibility = View.GONE
                findViewById<Button>(R.id.btnAddFrontNFCImage).visibility = View.VISIBLE
            }
            ImageType.BackImage -> {
                accessoryParsedAsObject?.displayImageBack = ""
                backImageBitmap = null
                findViewById<ImageView>(R.id.ivBackNfcImage).setImageBitmap(null)
                findViewById<Button>(R.id.btnAddBackNFC).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llOptionsBack).visibility = View.GONE
            }
            null -> {
                // Do nothing
            }
        }
    }

    private fun setUpAlpha() {
        val opaqueCell = ColorUtils.setAlphaComponent(Color.WHITE, 153)
        // Alpha ranges from 0 to 255, so 128 makes the option bars' backgrounds about half
        // transparent.
        findViewById<LinearLayout>(R.id.llOptionsFontImage).background.alpha = 128
        findViewById<LinearLayout>(R.id.llOptionsBack).background.alpha = 128
    }

    /**
     * A side with a stored URL shows its image, loaded by Picasso, with the option bar (change,
     * remove) over it. A side whose URL is null or empty shows only its add button, which is also
     * how a removed image appears.
     */
    private fun setUpImages() {
        val frontImageUrl = accessoryParsedAsObject?.displayImageFront
        val backImageUrl = accessoryParsedAsObject?.displayImageBack

        if (!frontImageUrl.isNullOrEmpty()) {
            Picasso.get()
                .load(frontImageUrl)
                .placeholder(R.drawable.default_image_progress_animation)
                .fit()
                .into(findViewById<ImageView>(R.id.frontImageView))
            findViewById<LinearLayout>(R.id.llOptionsFontImage).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnAddFrontNFCImage).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llOptionsFontImage).visibility = View.GONE
            findViewById<Button>(R.id.btnAddFrontNFCImage).visibility = View.VISIBLE
        }

        if (!backImageUrl.isNullOrEmpty()) {
            Picasso.get()
                .load(backImageUrl)
                .placeholder(R.drawable.default_image_progress_animation)
                .fit()
                .into(findViewById<ImageView>(R.id.ivBackNfcImage))
            findViewById<LinearLayout>(R.id.llOptionsBack).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnAddBackNFC).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.btnAddBackNFC).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llOptionsBack).visibility = View.GONE
        }
    }

    private fun setupTitle() {
        findViewById<TextInputEditText>(R.id.nfcTitleEditText).setText(accessoryParsedAsObject?.title)
    }

    private fun checkPermissionAndOpenCamera() {
        // Runtime permissions start at Android M. On older versions the camera permission is
        // granted at install, so the camera opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            dispatchTakePictureIntent()
        } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            dispatchTakePictureIntent()
        } else {
            // If the user grants the permission, the checkPermission callback opens the camera; a
            // denial does nothing.
            checkPermission.launch(android.Manifest.permission.CAMERA)
        }
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no camera app can handle the intent, nothing happens.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            val photoFile = try {
                createImageFile()
            } catch (ex: IOException) {
                // A file that cannot be created also ends the attempt without any message.
                null
            }

            if (photoFile != null) {
                // The camera app writes the full picture to this content URI. It is kept in
                // photoURI because the camera's result intent is not read.
                photoURI = FileProvider.getUriForFile(this, "com.calvomex.blinq.Accessory", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, GALLERY_REQUEST_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY_REQUEST_CODE) {
            // A cancelled capture does nothing.
            if (resultCode == RESULT_OK) {
                photoURI?.let {
                    launchImageCrop(it)
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // Only a successful crop that returns a URI changes the picked image.
            if (resultCode == RESULT_OK) {
                result.uri?.let {
                    setImage(it)
                }
            }
        }
    }

    /**
     * Fixes the crop box at an 85:54 width-to-height ratio with guidelines shown. The result
     * returns under CropImage's own request code.
     */
    private fun launchImageCrop(uri: Uri) {
        startActivityForResult(
            CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(85, 54)
                .getIntent(this),
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
        )
    }

    private fun setImage(uri: Uri) {
        // Loads the cropped image, resizes it within the 800 limits, and then stores and shows it
        // for the side in imageType.
        val source = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        val resizedImage = source.resizeImageDimensions(maxProfilePicHeight, maxProfilePicWidth)

        getAndSetFrontImage(resizedImage)
        displayImage(resizedImage)
    }

    /**
     * Stores the bitmap for whichever side imageType names, front or back; when imageType is null
     * nothing is stored.
     */
    private fun getAndSetFrontImage(bitmap: Bitmap) {
        when (imageType) {
            ImageType.FrontImage -> frontImageBitmap = bitmap
            ImageType.BackImage -> backImageBitmap = bitmap
            null -> {
                // Do nothing
            }
        }
    }

    /**
     * Does the reverse of removeImage: shows the picture, reveals that side's option bar and hides
     * its add button.
     */
    private fun displayImage(bitmap: Bitmap) {
        when (imageType) {
            ImageType.FrontImage -> {
                findViewById<ImageView>(R.id.frontImageView).setImageBitmap(bitmap)
                findViewById<LinearLayout>(R.id.llOptionsFontImage).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnAddFrontNFCImage).visibility = View.GONE
            }
            ImageType.BackImage -> {
                findViewById<ImageView>(R.id.ivBackNfcImage).setImageBitmap(bitmap)
                findViewById<LinearLayout>(R.id.llOptionsBack).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnAddBackNFC).visibility = View.GONE
            }
            null -> {
                // Do nothing
            }
        }
    }

    /**
     * The file name joins the prefix, a timestamp to the second and a random part added by
     * createTempFile, so captures do not collide. The file lives in the app's external pictures
     * folder.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "AccessoryFront${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    enum class ImageType {
        FrontImage, BackImage
    }

    /**
     * Null until a side's button is pressed, and every handler that depends on the side does
     * nothing while it is null.
     */
    var imageType: ImageType? = null
    var currentPhotoPath: String? = null
    /**
     * Set just before the camera starts and read when its result returns.
     */
    var photoURI: Uri? = null

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires.
     */
    private val checkPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            dispatchTakePictureIntent()
        }
    }
}
