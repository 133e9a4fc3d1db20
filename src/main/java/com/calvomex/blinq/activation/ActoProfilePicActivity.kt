/*
 * Shows the acto flow step where the user picks, crops or removes a profile picture. The add
 * button opens the gallery, and the picked image goes to the CropImage library for a fixed square
 * crop. The cropped result is decoded into a bitmap, saved in prefs as Base64 under the
 * actoProfilePic key, and shown. That same key is written into the card's profilePictureUrl;
 * removal clears the stored image and blanks the field. The screen switches between two states:
 * with an image, remove and next are shown; without one, add and not now are shown.
 */
package com.calvomex.blinq.activation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.models.actoFlow
import com.calvomex.blinq.prefs
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.android.synthetic.main.activity_acto_profile_pic.*

class ActoProfilePicActivity : AppCompatActivity() {

    // This serves both as the prefs key for the Base64 image and as the value stored in the card's
    // profilePictureUrl.
    private val actoProfilePicUrl = "actoProfilePic"
    // This tells gallery results apart from CropImage results in onActivityResult.
    private val GALLERY_REQUEST_CODE = 1234

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acto_profile_pic)

        setInitialProfilePic()

        backButtonActoPP.setOnClickListener {
            goToPreviousPage()
        }
        nextButtonActoPP.setOnClickListener {
            goToNextPage()
        }
        // Skipping moves on the same way as next and leaves the card unchanged.
        notNowButtonPP.setOnClickListener {
            goToNextPage()
        }
        addProfilePicButton.setOnClickListener {
            selectProfilePicFromDevice()
        }
        removeImageButton.setOnClickListener {
            removeProfilePic()
        }
    }

    override fun onBackPressed() {
        goToPreviousPage()
    }

    private fun goToPreviousPage() {
        actoFlow.prevPage(this@ActoProfilePicActivity)
    }

    private fun goToNextPage() {
        actoFlow.nextPage(this@ActoProfilePicActivity)
    }

    // Set profile image. If profile pic exists set it as profile pic.
    // Else set profile image as null.
    private fun setInitialProfilePic() {
        // A null result means no picture has been stored yet.
        val profilePic = prefs.getActoProfilePic()
        if (profilePic != null) {
            displayImage(profilePic)
        } else {
            displayNoImage()
        }
    }

    private fun storeActoProfilePic(image: Bitmap) {
        prefs.storeBitmapAsBase64(image, actoProfilePicUrl)

        val actoCard = prefs.getActoCard()
        // The card holds the prefs key rather than an image location.
        actoCard.profilePictureUrl = actoProfilePicUrl
        prefs.setActoCard(actoCard)
    }

    private fun removeProfilePic() {
        prefs.removeProfilePicFromActoCard()

        val card = prefs.getActoCard()
        // An empty string marks the card as having no picture.
        card.profilePictureUrl = ""
        prefs.setActoCard(card)

        displayNoImage()
    }

    private fun selectProfilePicFromDevice() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg")
        if (Build.VERSION.SDK_INT >= 19) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY_REQUEST_CODE) {
            // A cancelled pick, or a result without a URI, ends here and leaves the current
            // picture as it is.
            if (resultCode == RESULT_OK && data != null) {
                val selectedImageURI = data.data
                selectedImageURI ?: return

                launchImageCrop(selectedImageURI)
            }
        } else if (requestCode ==  CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop step is started by launchImageCrop, and its result comes back under this
            // library's own request code.
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                resultUri ?: return
                setImage(resultUri)
            }
        }
    }

    private fun setImage(imageURI: Uri) {
        // The cropped image is decoded on the calling thread, and the same bitmap is both stored
        // and displayed.
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageURI)
        storeActoProfilePic(bitmap)
        displayImage(bitmap)
    }

    private fun launchImageCrop(uri: Uri) {
        // The 1:1 ratio, fixed so the user cannot change it, keeps the crop frame square and so
        // every stored picture is square.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .start(this)
    }

    private fun displayImage(bitmap: Bitmap){
        // runOnUiThread runs the block at once when already on the main thread and otherwise posts
        // it there.
        runOnUiThread { // UI thread
            profilePicImage.setImageBitmap(bitmap)
            addProfilePicButton.visibility = View.GONE
            removeImageButton.visibility = View.VISIBLE
            notNowButtonPP.visibility = View.GONE
            // With a picture present, next replaces not now as the way forward.
            nextButtonActoPP.show()
            displayProgressBar(false)
            initialDescription.text = "Nice! Below is your current profile picture."
        }
    }

    private fun displayNoImage(){
        runOnUiThread {// UI thread
            addProfilePicButton.visibility = View.VISIBLE
            removeImageButton.visibility = View.GONE
            notNowButtonPP.visibility = View.VISIBLE
            nextButtonActoPP.hide()
            displayProgressBar(false)
            initialDescription.text ="Now, let's add your profile picture!"
            profilePicImage.setImageBitmap(null)
        }
    }

    // Both display methods pass false, which hides the spinner and shows the image view.
    private fun displayProgressBar(yes: Boolean) {
        runOnUiThread { // UI thread
            if (yes) {
                loadingCircle.visibility = View.VISIBLE
                profilePicImage.visibility = View.GONE
            } else {
                loadingCircle.visibility = View.GONE
                profilePicImage.visibility = View.VISIBLE
            }
        }
    }
}
