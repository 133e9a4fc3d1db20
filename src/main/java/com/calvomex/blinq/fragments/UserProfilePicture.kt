package com.calvomex.blinq.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.resizeImageDimensions
import com.segment.analytics.Analytics
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.android.synthetic.main.fragment_user_profile_picture.view.*

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Fragment where the user can add a profile pic to their card
 */
class UserProfilePicture : Fragment() {

    private var param1: String? = null
    private var param2: String? = null

    private val GALLERY_REQUEST_CODE = 1234
    private val actoProfilePicUrl = "actoProfilePic"

    val maxProfilePicWidth = 800
    val maxProfilePicHeight = 800

    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Log Screen by calling the analytics with()
        Analytics.with(context).screen("User Profile Picture")

        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // rootView must be set before any helper runs, since each of them reads views from it.
        rootView = inflater!!.inflate(R.layout.fragment_user_profile_picture, container, false)

        // Listener for adding profile picture
        rootView.addProfilePicButton.setOnClickListener {
            selectProfilePicFromDevice()
        }

        // Listener for removing profile picture
        rootView.removeImageButton.setOnClickListener {
            removeProfilePic()
        }

        // Listener for next button
        rootView.nextButtonActoupp.setOnClickListener {
            nextFragment()
        }

        // Set starting profile pic for the card
        setInitialProfilePic()

        return rootView
    }

    /**
     * Switches to the next fragment once the next button is clicked
     */
    private fun nextFragment() {
        // switch to next fragment
        (activity as OnFragmentValidListener).isNextPressed(UserCompanyPhoto(), null);
    }

    /**
     * Removes any profile pic from SharedPrefs and removes any drawn images
     */
    private fun removeProfilePic() {
        prefs.removeProfilePicFromActoCard()
        val currentActoCard = prefs.actoCard
        // The URL is cleared on the card as well as the stored picture, so the card never keeps a
        // key to an image that has been removed.
        currentActoCard.setProfilePictureUrl("")
        prefs.actoCard = currentActoCard
        displayNoImage()
    }

    /**
     * UI for when there is no profile pic attached
     */
    private fun displayNoImage() {
        // Each UI change is posted to the UI thread, so after the fragment has detached (activity
        // is null) it is skipped without error.
        activity?.runOnUiThread{
            rootView.addProfilePicButton.visibility = View.VISIBLE
            rootView.removeImageButton.visibility = View.GONE
            displayProgressBar(false)
            rootView.initialDescription.text = "Now, let's add your profile picture!"
            rootView.profilePicImage.setImageBitmap(null)
        }
    }

    /**
     * Opens the gallery to select an image for the user profile pic
     */
    private fun selectProfilePicFromDevice() {
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        photoPickerIntent.type = "image/*"

        val extraMimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // For API 19+ only:
            photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes)
        }

        // Read permission is granted on the returned URI so the picked image can be passed on to
        // the crop activity and read there.
        photoPickerIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        startActivityForResult(photoPickerIntent, GALLERY_REQUEST_CODE)
    }

    /**
     * Handles response from gallery or image crop activities
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            GALLERY_REQUEST_CODE -> {
                // A cancelled pick or a result with no URI does nothing, and the crop step only
                // starts with a real image URI.
                if (resultCode == RESULT_OK && data != null) {
                    data.data?.let {
                        launchImageCrop(it)
                    }
                }
            }
            // The crop result is read before resultCode is checked, and a cancelled crop leaves
            // the current picture as it was.
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                if(resultCode == RESULT_OK) {
                    result.uri?.let {
                        setImage(it)
                    }
                }
            }
        }
    }

    /**
     * Initialize the screen profile pic
     */
    private fun setInitialProfilePic() {
        // The screen shows whatever picture prefs holds already, so coming back to this step shows
        // the saved choice.
        val actoProfilePicture: Bitmap? = prefs.actoProfilePic
        if (actoProfilePicture != null) {
            displayImage(actoProfilePicture)
        } else {
            displayNoImage()
        }
    }

    /**
     * Sets up the profile pic image
     */
    private fun setImage(imageUri: Uri) {
        // The bitmap is decoded at full source resolution on the calling thread before any
        // downscaling, so a large picked image costs its full size in memory here.
        val bitmap = MediaStore.Images.Media.getBitmap(activity?.getContentResolver(), imageUri)
        // The cropped image is scaled down to fit within 800 by 800, and only the scaled copy is
        // stored and shown.
        val scaledBitmap =
                resizeImageDimensions(
                        bitmap,
                        maxProfilePicHeight,
                        maxProfilePicWidth
                )
        storeActoProfilePic(scaledBitmap)
        displayImage(scaledBitmap)
    }

    /**
     * Displays a profile pic
     */
    private fun displayImage(scaledBitmap: Bitmap) {
        activity?.runOnUiThread {
            rootView.profilePicImage.setImageBitmap(scaledBitmap)
            rootView.addProfilePicButton.visibility = View.GONE
            rootView.removeImageButton.visibility = View.VISIBLE
            displayProgressBar(false)
            rootView.initialDescription.text = "Nice! Below is your current profile picture."
        }
    }

    /**
     * Toggles loading indicator on and off
     */
    private fun displayProgressBar(yes: Boolean) {
        activity?.runOnUiThread {
            if (yes) {
                rootView.loadingCircle.visibility = View.VISIBLE
                rootView.profilePicImage.visibility = View.GONE
            } else {
                rootView.loadingCircle.visibility = View.GONE
                rootView.profilePicImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stores a bitmap for the actoProfilePic and stores a reference to the image in the actoCard
     */
    private fun storeActoProfilePic(scaledBitmap: Bitmap) {
        // The Base64 image is saved under the same key that is written into the card as its
        // picture URL, so the card points to that stored entry.
        prefs.storeBitmapAsBase64(scaledBitmap, actoProfilePicUrl)
        val currentActoCard = prefs.actoCard
        // The card is read, changed and written back, because changing the card that was read does
        // not alone update what prefs holds.
        currentActoCard.setProfilePictureUrl(actoProfilePicUrl)
        prefs.actoCard = currentActoCard
    }

    /**
     * Opens the image cropping activity
     */
    private fun launchImageCrop(uri: Uri) {
        startActivityForResult(
            CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .getIntent(requireContext()),
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UserProfilePicture().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
