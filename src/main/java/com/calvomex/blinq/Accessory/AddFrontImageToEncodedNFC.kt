/*
 * A flow step that lets the user capture, crop, preview and remove a front photo of an accessory,
 * kept in the host `EncodeAccessoryFlow`'s `accessoryUpdate`. Tapping add checks the camera
 * permission, then launches the camera writing into a FileProvider temp file whose URI is held in
 * `photoURI`. `onActivityResult` sends that URI to the cropper, and the cropped result is decoded,
 * downscaled, stored and displayed. The host must be both an `EncodeAccessoryFlow` and an
 * `OnFragmentValidListener`, because the fragment casts to each. Next and skip both move on to
 * `AddBackImageToEncodeNFC`.
 */
package com.calvomex.blinq.Accessory

import android.Manifest
import android.app.Activity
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
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.utilities.resizeImageDimensions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A simple [Fragment] subclass.
 * Use the [AddFrontImageToEncodedNFC.newInstance] factory method to
 * create an instance of this fragment.
 */
class AddFrontImageToEncodedNFC : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: View
    /**
     * Request code for the camera capture; `onActivityResult` compares against it to send the
     * result to cropping rather than to `setImage`.
     */
    private val GALLERY_REQUEST_CODE = 200
    /**
     * URI of the file the camera writes into; `onSaveInstanceState` keeps it so it survives the
     * fragment being recreated while the camera app is in front.
     */
    var photoURI: Uri? = null
    /**
     * Absolute path of the last temp file, set by `createImageFile`.
     */
    var currentPhotoPath: String? = null

    /**
     * Bounds handed to `resizeImageDimensions` in `setImage`, height first then width; both are
     * 800, so the order does not matter at present.
     */
    val maxProfilePicWidth = 800
    val maxProfilePicHeight = 800

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same keys `newInstance` writes; with no arguments both fields stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // Restores the capture URI so a camera result that arrives after recreation can still be
        // cropped.
        savedInstanceState?.getParcelable<Uri>("photoURI")?.let { photoURI = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("photoURI", photoURI)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_add_image_to_encoded_n_f_c, container, false)
        rootView.findViewById<FloatingActionButton>(R.id.nextButtonFrontImage).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                nextFragment()
            }
        })
        rootView.findViewById<Button>(R.id.btnaddFrontImageAccessory).setOnClickListener(object : View.OnClickListener {
            override fun onClick(pos: View?) {
                checkPermissionAndOpenCamera()
            }
        })
        rootView.findViewById<Button>(R.id.removeImageButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                removeImage()
            }
        })
        rootView.findViewById<Button>(R.id.btnSkipFrontPhoto).setOnClickListener {
            nextFragment()
        }
        // Shows whatever front image is already in the shared `accessoryUpdate`, so coming back to
        // this step keeps the earlier choice.
        setInitialProfilePic()
        return rootView
    }

    private fun setInitialProfilePic() {
            // Throws `ClassCastException` if the host activity is not an `EncodeAccessoryFlow`.
            val bitmap = (activity as EncodeAccessoryFlow).accessoryUpdate.accessoryImageFront
            if (bitmap != null) {
                displayImage(bitmap)
            } else {
                displayNoImage()
            }
    }

    private fun displayNoImage() {
        // No-image state: skip and add are visible, remove is hidden. If the fragment is detached,
        // `activity` is null and nothing changes.
        activity?.runOnUiThread {
            rootView.findViewById<Button>(R.id.btnSkipFrontPhoto).visibility = View.VISIBLE
            rootView.findViewById<Button>(R.id.btnaddFrontImageAccessory).visibility = View.VISIBLE
            rootView.findViewById<Button>(R.id.removeImageButton).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.accessoryImage).setImageBitmap(null)
        }
    }

    private fun removeImage() {
        (activity as EncodeAccessoryFlow).accessoryUpdate.accessoryImageFront = null
        displayNoImage()
    }

    private fun nextFragment() {
        (activity as OnFragmentValidListener).isNextPressed(AddBackImageToEncodeNFC(), null)
    }

    fun checkPermissionAndOpenCamera() {
        /*
         Only needs to check for SDK 23 and over, as that's where
         permissions are requested at runtime
          */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Open camera as normal, no need to request permissions
            dispatchTakePictureIntent()
        } else if (activity != null) {
            // Get the permission state for this app
            val permissionCheck = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            )
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                // Permissions have already been granted, open camera
                dispatchTakePictureIntent()
            } else {
                // Show a dialog requesting the camera permission
                checkPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }


    /**
     * Registered in a property initializer so the launcher exists before the fragment reaches
     * CREATED, which the Activity Result API requires; a denied permission simply does nothing.
     */
    private val checkPermission: ActivityResultLauncher<String> =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    dispatchTakePictureIntent()
                }
            }

    private fun dispatchTakePictureIntent() {
        val pm = activity?.packageManager
        pm?.let {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(pm) != null) {
                // Create the File where the photo should go
                var photoFile: File? = null
                // An IOException leaves `photoFile` null, so no camera is launched and no error is
                // shown.
                try {
                    photoFile = createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                photoFile?.let {
                    // The authority must match a FileProvider declared in the manifest, otherwise
                    // `getUriForFile` throws `IllegalArgumentException`.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(), "com.calvomex.blinq.Accessory",
                        it
                    )
                    // Stored before launching because `onActivityResult` reads the image location
                    // from this field, not from the returned intent.
                    this.photoURI = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, GALLERY_REQUEST_CODE)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // `createTempFile` adds a random part between prefix and suffix, so two captures within
        // the same second still get distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Can be null when external storage is unavailable; `createTempFile` then falls back to
        // the default temp directory.
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "AccessoryFront" + timeStamp + "_",
            ".jpg",
            storageDir
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Two hops: a camera result goes to the cropper, and a crop result goes to `setImage`.
        // Cancelled results at either hop are dropped.
        if (requestCode == GALLERY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                photoURI?.let {
                    launchImageCrop(it)
                }
            }
        } else if (requestCode == CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Parsed before the result code is checked, but used only when the crop succeeded.
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri: Uri? = result.uri
                resultUri?.let {
                    setImage(it)
                }
            }
        }
    }

    private fun setImage(resultUri: Uri) {
        // Decodes the full cropped image on the calling thread before it is scaled down with the
        // 800-pixel bounds.
        var bitmap = MediaStore.Images.Media.getBitmap(activity?.contentResolver, resultUri)
        bitmap = bitmap.resizeImageDimensions(maxProfilePicHeight, maxProfilePicWidth)
        // Stores the scaled bitmap in the shared state before showing it, so next sees the same
        // image that is displayed.
        getAndSetFrontImage(bitmap)
        displayImage(bitmap)
    }

    private fun displayImage(bitmap: Bitmap) {
        activity?.runOnUiThread {
            rootView.findViewById<Button>(R.id.btnSkipFrontPhoto).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.accessoryImage).setImageBitmap(bitmap)
            rootView.findViewById<Button>(R.id.btnaddFrontImageAccessory).visibility = View.GONE
            rootView.findViewById<Button>(R.id.removeImageButton).visibility = View.VISIBLE
            // Image state: the skip and add buttons are hidden, remove is shown, and the prompt
            // text is replaced.
            rootView.findViewById<TextView>(R.id.initialDescription).text = "Nice! Below is your NFC tag."
        }
    }

    private fun launchImageCrop(uri: Uri) {
        // The cropper's result returns to this fragment's `onActivityResult` under
        // `CROP_IMAGE_ACTIVITY_REQUEST_CODE`; the crop box is fixed at 85:54 width to height, for
        // example 850 by 540.
        this.startActivityForResult(
                CropImage.activity(uri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(85,54)
                        .getIntent(requireContext()), CROP_IMAGE_ACTIVITY_REQUEST_CODE)

    }

    private fun getAndSetFrontImage(bitmap: Bitmap) {
        (activity as EncodeAccessoryFlow).accessoryUpdate.accessoryImageFront = bitmap
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AddFrontImageToEncodedNFC.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                AddFrontImageToEncodedNFC().apply {
                    // Writes the keys that `onCreate` reads back.
                    arguments = Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                    }
                }
    }
}
