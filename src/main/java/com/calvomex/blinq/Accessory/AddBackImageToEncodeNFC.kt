/*
 * Lets the user take a photo for the back of an accessory, crop it and keep it in the host
 * activity's shared update object, then uploads the front and back images and opens the accessory
 * view. A tap on the add button checks the camera permission and launches the camera, which writes
 * into a FileProvider file. The camera result starts the cropper, and the crop result is scaled,
 * stored as accessoryImageBack and displayed. Next or skip disables the buttons and uploads the
 * front image, then the back image, one after the other, before updating AccessoryHandler, opening
 * AccessoryViewActivity and finishing the host. The host must be an EncodeAccessoryFlow because
 * several methods cast activity to it, and photoURI is saved across recreation so a late camera
 * result can still be cropped.
 */
package com.calvomex.blinq.Accessory

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson
import com.calvomex.blinq.AccessoryViewActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.models.Accessory
import com.calvomex.blinq.utilities.AccessoryHandler
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentUnknownErrorMessage
import com.calvomex.blinq.utilities.resizeImageDimensions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * Bundle keys written by newInstance and read back into param1 and param2 in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AddBackImageToEncodeNFC : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: View
    /**
     * Bounds passed to resizeImageDimensions in setImage, height first and then width, 800 each.
     */
    val maxProfilePicWidth = 800
    val maxProfilePicHeight = 800
    /**
     * Request code for the camera capture intent; onActivityResult matches it to start cropping.
     */
    private val GALLERY_REQUEST_CODE = 1234
    /**
     * Set by createImageFile to the absolute path of the most recently created temp file.
     */
    var currentPhotoPath: String? = null
    /**
     * Content Uri given to the camera as EXTRA_OUTPUT, so the photo is read from here and not from
     * the result Intent; it is also the input to the cropper.
     */
    var photoURI: Uri? = null

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is started. A grant goes straight to the camera, and a denial only shows an
     * alert.
     */
    private val checkPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            dispatchTakePictureIntent()
        }  else {
            presentGotItAlert(requireContext(), "Allow access to your camera so you can add an image")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Restores the Uri so a camera result that arrives after the fragment was recreated can
        // still be cropped.
        savedInstanceState?.getParcelable<Uri>("photoURI")?.let { photoURI = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("photoURI", photoURI)
    }

    override fun onCreateView( inflater: LayoutInflater,  container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_add_back_image_to_encode_n_f_c, container, false)

        // Both next and skip call didTapNextButton. Skip is visible only when there is no back
        // image, so that path uploads the front image alone.
        rootView.findViewById<FloatingActionButton>(R.id.nextButtonBackImage).setOnClickListener {
            didTapNextButton()
        }

        rootView.findViewById<Button>(R.id.addImageButton).setOnClickListener {
            checkPermissionAndOpenCamera()
        }

        rootView.findViewById<Button>(R.id.removeImageButton).setOnClickListener {
            removeImage()
        }

        rootView.findViewById<Button>(R.id.btnSkipBackPhoto).setOnClickListener {
            didTapNextButton()
        }

        // Runs on every view creation, so a back image already held by the flow is shown again
        // when the user returns.
        setInitialProfilePic()

        return rootView
    }

    private fun setInitialProfilePic(){
        // The hard cast throws ClassCastException if the fragment is hosted by any other activity.
        val accessoryFlow = activity as EncodeAccessoryFlow
        val accessoryImage = accessoryFlow.accessoryUpdate.accessoryImageBack
        if (accessoryImage != null){
            displayImage(accessoryImage)
        } else {
            displayNoImage()
        }
    }

    private fun removeImage(){
        val accessoryFlow = activity as EncodeAccessoryFlow
        accessoryFlow.accessoryUpdate.accessoryImageBack = null
        displayNoImage()
    }

    /**
     * Display no image for the accessory
     */
    private fun displayNoImage(){
        // runOnUiThread does nothing while the fragment is detached, because activity is then
        // null.
        activity?.runOnUiThread {
            rootView.findViewById<Button>(R.id.btnSkipBackPhoto).visibility = View.VISIBLE
            rootView.findViewById<Button>(R.id.addImageButton).visibility = View.VISIBLE
            rootView.findViewById<Button>(R.id.removeImageButton).visibility = View.GONE
            displayProgressBar(false)
            rootView.findViewById<ImageView>(R.id.accessoryImage).setImageBitmap(null)
        }
    }

    /**
     * Check the users camera permission and open the camera to take a picture
     *
     */
    private fun checkPermissionAndOpenCamera(){
        // Runtime permissions start at API 23; on older versions the install-time grant is enough.
        if (Build.VERSION.SDK_INT < 23){
            dispatchTakePictureIntent()

        } else {
            // Skipped when detached, since requireContext would throw.
            if (activity != null){
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                    dispatchTakePictureIntent()
                } else {
                    // request the permission.
                    checkPermission.launch(Manifest.permission.CAMERA)
                }
            }
        }
    }


    /**
     * Check to make sure the user has a camera app
     */
    private fun dispatchTakePictureIntent() {
        // If no app resolves ACTION_IMAGE_CAPTURE, or the file can't be created, nothing is
        // launched and the user gets no message.
        activity?.packageManager?.also {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                // Ensure that there's a camera activity to handle the intent
                takePictureIntent.resolveActivity(it)?.also {
                    // Create the File where the photo should go
                    val photoFile: File? = try {
                        createImageFile()
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        // The authority string must match a FileProvider declared in the app's
                        // manifest for getUriForFile to succeed.
                        photoURI = FileProvider.getUriForFile(requireContext(), "com.calvomex.blinq.Accessory", it)
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,photoURI)
                        startActivityForResult(takePictureIntent, GALLERY_REQUEST_CODE)
                    }
                }
            }
        }
    }

    /**
     * Creates a temp file to store the image taken in
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // If this returns null, File.createTempFile falls back to the system temp directory.
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters between prefix and suffix, so two shots within the
        // same yyyyMMdd_HHmmss second still get distinct files.
        return File.createTempFile("AccessoryFront${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * When user clicks next button it will upload front and back of accessory and update accessory profile.
     *
     */
    private fun didTapNextButton() {
        // Buttons are disabled before the upload starts so a second tap can't start a second
        // upload chain. The next FAB is hidden by displayUploadProgressBar instead.
        disableButtons()
        updateDatabase()
    }

    /**
     * disable button clicks, this prevents duplicate uploads or updates
     */
    private fun disableButtons() {
        rootView.findViewById<Button>(R.id.btnSkipBackPhoto).isEnabled = false
        rootView.findViewById<Button>(R.id.addImageButton).isEnabled = false
        rootView.findViewById<Button>(R.id.removeImageButton).isEnabled = false
    }

    private fun updateDatabase() {
        val accessoryFlow = activity as EncodeAccessoryFlow
        val accessoryUpdate = accessoryFlow.accessoryUpdate

        // instantiate new accessory object
        val accessory = Accessory()
        // Only id, title and the two image URLs are filled in; all other Accessory fields keep
        // their defaults.
        accessory.id = accessoryUpdate.accessoryId
        accessory.title = accessoryUpdate.accessoryTitle

        // Upload the images to firebase and then update the local accessory handler cache
        displayUploadProgressBar(true)

        // upload front image to firebase

        uploadImage(accessoryUpdate.accessoryImageFront){
            // Null means there was no front image or its upload failed. uploadImage calls its
            // completion on both success and failure, so the chain always continues with whatever
            // succeeded.
            if (it != null) {
                accessory.displayImageFront = it
            }
            // upload back image to firebase if not null
            uploadImage(accessoryUpdate.accessoryImageBack) { url ->
                if (url != null){
                    accessory.displayImageBack = url
                }

                // Update the local accessory handler
                AccessoryHandler.accessoryHandler.updateEncodedAccessory(accessory)

                // Stop loading
                displayProgressBar(false)

                // Show the new accessory
                accessory.type = "external"
                // The callbacks arrive after network I/O; the isAdded check stops showNFCAccessory
                // from calling requireContext once the user has left.
                if (isAdded) showNFCAccessory(accessory)
            }
        }
    }

    /**
     * Finishes the flow and opens the accessory view activity
     */
    internal fun showNFCAccessory(accessory: Accessory) {
        val intent = Intent(requireContext(), AccessoryViewActivity::class.java)
        // The accessory is passed as a JSON string, so the receiving activity must parse it with a
        // matching Gson model.
        val accessoryString = Gson().toJson(accessory)
        val accessoryFlow = activity as EncodeAccessoryFlow
        // The card id comes from the host flow, not from the accessory.
        val cardId = accessoryFlow.cardId

        intent.putExtra("accessory", accessoryString )
        intent.putExtra("cardID", cardId)
        intent.putExtra("isFromEncodedNFC", true)
        startActivity(intent)
        hapticFeedbackSuccess(requireContext())
        // Finishing the host means back navigation from the accessory view does not return into
        // the encode flow.
        activity?.finish()
    }


    /**
     * uploadImage always passes false because it always encodes as JPEG.
     */
    private fun getImageMetaData(isPng: Boolean): StorageMetadata {
        var contentType = "image/jpeg"
        if (isPng) contentType = "image/png"
        return StorageMetadata.Builder()
            .setContentType(contentType)
            .build()
    }

    /**
     * Upload the new photo to firebase storage
     *
     * @param photo the accessories new image
     * @param completion the completion handler, called with string = URL if successful upload
     */
    internal fun uploadImage(photo: Bitmap?, completion: (String?) -> Unit) {
        if (photo == null) {
            completion(null)

        } else {
            // A random UUID name gives each upload a new object under accessory_images, so earlier
            // images are never overwritten.
            val imageId = UUID.randomUUID().toString()
            // Create a storage reference from our app
            val storageRef = Firebase.storage.reference
            // get reference for accessory image
            val imageRef = storageRef.child("accessory_images").child(imageId)
            // convert photo to byte array
            val baos = ByteArrayOutputStream()
            // JPEG at quality 100 drops any alpha channel but keeps compression loss low.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val data = baos.toByteArray()

            val metadata = getImageMetaData(false)
            val uploadTask = imageRef.putBytes(data, metadata)

            // Register observers to listen for when the upload is done or if it fails
            uploadTask.continueWithTask { task ->
                if (!task.isSuccessful) {
                    // Let the failure listener report the error once
                    task.exception?.let { throw it }
                }
                // Returning the downloadUrl task makes the chain's result the URL, fetched in a
                // second request only after the bytes were stored.
                return@continueWithTask imageRef.downloadUrl

            }.addOnFailureListener {
                 // Handle unsuccessful uploads
                 context?.let { presentUnknownErrorMessage(it) }
                 // Completing with null lets the caller's chain go on after an error message has
                 // been shown.
                 completion(null)

            }.addOnSuccessListener {
                // it is the download Uri; its string form is stored on the accessory.
                completion(it.toString())
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        super.onActivityResult(requestCode, resultCode, data)

        // Matches the camera launch in dispatchTakePictureIntent. A cancelled capture leaves the
        // current image unchanged.
        if (requestCode == GALLERY_REQUEST_CODE){
            if (resultCode == RESULT_OK){
                photoURI?.let { launchImageCrop(it) }
            }
        }
        else if (requestCode === 203){
            // 203 is the request code launchImageCrop uses; getActivityResult reads the cropper's
            // output from the result Intent.
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK){
                val imageUri = result.uri
                if (imageUri != null) setImage(imageUri)
            }
        }
    }

    /**
     * Set the back image, resize it and display it
     */
    private fun setImage(imageUri: Uri) {
        // Decodes the cropped file into a full bitmap on the calling thread before scaling.
        val bitmap =  MediaStore.Images.Media.getBitmap(activity?.contentResolver, imageUri)
        val scaledBitmap = bitmap.resizeImageDimensions(maxProfilePicHeight, maxProfilePicWidth)
        // Storing the bitmap in the flow keeps it after this view is destroyed and makes it the
        // back image updateDatabase uploads.
        getAndSetFrontImage(scaledBitmap)
        displayImage(scaledBitmap)
    }

    /**
     * Display the image in the image view. turn off the progress spinner
     *
     * @param scaledBitmap the image to display
     */
    private fun displayImage(scaledBitmap: Bitmap) {
        activity?.runOnUiThread {
            rootView.findViewById<Button>(R.id.btnSkipBackPhoto).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.accessoryImage).setImageBitmap(scaledBitmap)
            rootView.findViewById<Button>(R.id.addImageButton).visibility = View.GONE
            rootView.findViewById<Button>(R.id.removeImageButton).visibility = View.VISIBLE
            displayProgressBar(false)
            rootView.findViewById<TextView>(R.id.initialDescription).text = "Nice! Below is your NFC Tag image."
        }
    }

    /**
     * @param yes true = display progress bar, false = display image
     */
    internal fun displayProgressBar(yes: Boolean){
        // The spinner and the image view are shown as opposites. displayImage and displayNoImage
        // both pass false, so the image view becomes visible again.
        activity?.runOnUiThread {
            if(yes){
                rootView.findViewById<ProgressBar>(R.id.loadingCircle).visibility = View.VISIBLE
                rootView.findViewById<ImageView>(R.id.accessoryImage).visibility = View.GONE
            } else {
                rootView.findViewById<ProgressBar>(R.id.loadingCircle).visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.accessoryImage).visibility = View.VISIBLE
            }
        }
    }

    private fun displayUploadProgressBar(upload: Boolean){
        activity?.runOnUiThread{
            if (upload){
                // This upload indicator is separate from loadingCircle and takes the next button's
                // place while uploading.
                rootView.findViewById<ProgressBar>(R.id.progressBarUpload).visibility = View.VISIBLE
                rootView.findViewById<FloatingActionButton>(R.id.nextButtonBackImage).visibility = View.GONE
            } else {
                rootView.findViewById<ProgressBar>(R.id.progressBarUpload).visibility = View.GONE
                rootView.findViewById<FloatingActionButton>(R.id.nextButtonBackImage).visibility = View.VISIBLE
            }
        }

    }

    /**
     * Stores the image as the accessory's back image in the flow
     */
    private fun getAndSetFrontImage(image: Bitmap){
        val accessoryFlow = activity as EncodeAccessoryFlow
        // This shared field is also read by setInitialProfilePic and updateDatabase and cleared by
        // removeImage.
        accessoryFlow.accessoryUpdate.accessoryImageBack = image
    }

    /**
     * Crops the user selected or captured image from camera
     */
    private fun launchImageCrop(uri: Uri) {
        // Must equal the value onActivityResult checks to handle the crop result.
        val cropImageResultCode = 203
        startActivityForResult(CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(85,54)
            .getIntent(requireContext()), cropImageResultCode)
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AddBackImageToEncodeNFC().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
