/*
 * Lets the user choose a gallery image, crop it to a square, shrink and JPEG-encode it, upload it
 * to Firebase Storage, and record its download URL on the current card, both through prefs and in
 * Firestore. Control runs through activity results: the gallery pick opens the cropper, the crop
 * result goes to setImage, and setImage starts the upload chain. The shown picture is always
 * reloaded from prefs by setProfilePicImageOnActivity, so prefs must be updated before each
 * refresh. Removing writes an empty URL to the card, and the IS_EDITABLE extra can hide both
 * editing buttons.
 */
package com.calvomex.blinq

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.ktx.storage
import com.calvomex.blinq.models.authUser
import com.calvomex.blinq.utilities.toast
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.ByteArrayOutputStream
import java.util.UUID

import kotlin.math.roundToInt

class EditProfilePicActivity : AppCompatActivity() {

    var TAG = "Test"
    val db = Firebase.firestore

    /**
     * Set from the intent in onCreate. When false, the select and remove buttons are hidden, and
     * setProfilePicView leaves the remove button's visibility alone so it stays hidden.
     */
    var isEditable: Boolean = true

    private val GALLERY_REQUEST_CODE = 1234

    val maxProfilePicWidth = 800
    val maxProfilePicHeight = 800
    val maxCompanyLogoWidth = 800
    val maxCompanyLogoHeight = 800

    override fun onCreate(savedInstanceState: Bundle?) {
        com.heapanalytics.android.internal.HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile_pic)

        // A missing extra counts as editable.
        isEditable = intent.getBooleanExtra("IS_EDITABLE", true)

        if (!isEditable) {
            findViewById<Button>(R.id.removeProfilePicButton).visibility = View.GONE
            findViewById<Button>(R.id.selectProfilePicButton).visibility = View.GONE
        }

        // The first image comes from prefs, so it can show before any network call.
        setProfilePicImageOnActivity()

        findViewById<ImageButton>(R.id.backButtonEditProfilePic).setOnClickListener {
            goBack()
        }

        findViewById<Button>(R.id.selectProfilePicButton).setOnClickListener {
            selectProfilePicFromDevice()
        }

        findViewById<Button>(R.id.removeProfilePicButton).setOnClickListener {
            removeProfilePic()
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun goBack() {
        // Going back always starts EditCard2Activity and finishes this one, and the system back
        // press takes the same path.
        startActivity(Intent(this, EditCard2Activity::class.java))
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
        finish()
    }

    private fun selectProfilePicFromDevice() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }

        val mimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }

        // Plain assignment, so this replaces any flags already on the intent.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    private fun removeProfilePic() {
        // With no current URL there is nothing to remove, so the UI is left unchanged.
        val currentProfilePicUrl = prefs.getCurrentProfilePicUrl() ?: return

        prefs.setImgBase64String(null, currentProfilePicUrl)

        // this deletes the url from the card and updates the UI to display no pic exists
        setImageUrlInCard("")
        // This redraw reads prefs, which were just cleared, so it shows the no-picture state.
        setProfilePicImageOnActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            GALLERY_REQUEST_CODE -> {
                // A cancelled pick or a result with no URI is ignored.
                if (resultCode == RESULT_OK && data != null) {
                    data.data?.let { launchImageCrop(it) }
                }
            }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)

                if (resultCode == RESULT_OK) {
                    result.uri?.let { setImage(it) }
                }
            }
        }
    }

    private fun setImage(uri: Uri) {
        displayProgressBar(true)

        // Decodes the cropped image at full size; it is only scaled down later in
        // uploadImgToFSThenSave.
        val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
        uploadImgToFSThenSave(bitmap)
    }

    private fun launchImageCrop(uri: Uri) {
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1,1)
                .setFixAspectRatio(true)
                .start(this)
    }

    private fun uploadImgToFSThenSave(resource: Bitmap) {
        // Without a signed-in user id nothing is uploaded.
        val userId = authUser.getId() ?: return
        // A new random name on each upload gives every picture its own storage path under the
        // user's folder.
        var uuidForImg = UUID.randomUUID().toString()

        val storage = Firebase.storage
        storage.maxDownloadRetryTimeMillis = 7000 // 7 seconds (in ms)
        storage.maxUploadRetryTimeMillis = 7000 // 7 seconds (in ms)
        val storageRef = storage.reference.child("profile_pictures").child(userId).child(uuidForImg)

        // Fits the bitmap inside 800x800. A square crop of any size larger than that comes out at
        // exactly 800x800.
        val resizedBitmap = resizeImageDimensions(resource, maxProfilePicHeight, maxProfilePicWidth)

        val baos = ByteArrayOutputStream()
        // JPEG at quality 100, which matches the "image/jpeg" content type set below.
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val imgData = baos.toByteArray()

        var metadata = StorageMetadata.Builder()
                .setContentType("image/jpeg")
                .build()

        Log.d(TAG, "about to do uploadtask")
        val uploadTask = storageRef.putBytes(imgData, metadata)

        // Chains the upload to a request for its download URL, so the success listener receives
        // the URL rather than the upload result.
        uploadTask.continueWithTask { task ->
            if (!task.isSuccessful) {
                Log.d(TAG, "task unsuccessful")
                displayProgressBar(false)
                presentUnableToSetImageMessage()
            }

            // Continue with the task to get the download URL
            storageRef.downloadUrl
        }.addOnFailureListener { exception ->
            displayProgressBar(false)
            presentUnableToSetImageMessage()
        }.addOnSuccessListener { downloadUri ->
            val imageUrl = downloadUri.toString()
            // Prefs are written before the card and the view, because setProfilePicImageOnActivity
            // reads the picture back from prefs.
            prefs.storeBitmapAsBase64(resizedBitmap, imageUrl)
            setImageUrlInCard(imageUrl)
            setProfilePicImageOnActivity()
        }
    }

    private fun setProfilePicImageOnActivity() {
        // What is shown depends only on prefs, not on the URL stored in the card.
        val profilePicImageBitmap = prefs.getProfilePicImageBitmap()

        if (profilePicImageBitmap != null) {
            displayProfilePic(profilePicImageBitmap)
        } else {
            displayNoProfilePic()
        }
    }

    private fun displayNoProfilePic() {
        val newProfilePicImageView: Bitmap? = null
        val removeButtonVisibility = View.GONE
        val profilePicDescriptionText = "There is no profile picture added to your Blinq card"

        setProfilePicView(newProfilePicImageView, removeButtonVisibility, profilePicDescriptionText)
    }

    private fun displayProfilePic(bitmap: Bitmap) {
        val newProfilePicImageView: Bitmap? = bitmap
        val removeButtonVisibility = View.VISIBLE
        val profilePicDescriptionText = "This is your current profile picture"

        setProfilePicView(newProfilePicImageView, removeButtonVisibility, profilePicDescriptionText)
    }

    /**
     * Runs its work on the UI thread so it can be called from upload callbacks. It also always
     * hides the progress bar.
     */
    private fun setProfilePicView(newProfilePicImageView: Bitmap?, removeButtonVisibility: Int, profilePicDescriptionText: String){
        runOnUiThread {
            findViewById<ImageView>(R.id.imageEditProfilePic).setImageBitmap(newProfilePicImageView)

            if (isEditable) {
                findViewById<Button>(R.id.removeProfilePicButton).visibility = removeButtonVisibility
            }

            findViewById<TextView>(R.id.profilePicDescription).text = profilePicDescriptionText
            displayProgressBar(false)
        }
    }

    /**
     * The spinner and the image swap visibility, so only one of them shows at a time.
     */
    private fun displayProgressBar(yes: Boolean) {
        if (yes) {
            runOnUiThread {
                findViewById<ProgressBar>(R.id.loadingCircleEditProfilePic).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageEditProfilePic).visibility = View.GONE
            }
        } else {
            runOnUiThread {
                findViewById<ProgressBar>(R.id.loadingCircleEditProfilePic).visibility = View.GONE
                findViewById<ImageView>(R.id.imageEditProfilePic).visibility = View.VISIBLE
            }
        }
    }

    private fun setImageUrlInCard(imageUrl: String) {
        // Without a current card id, neither the local card nor Firestore is updated.
        val cardId = prefs.getCurrentCardId() ?: return
        val card = prefs.getCurrentCard()
        card.profilePictureUrl = imageUrl
        // The local card is saved first. The Firestore write below runs on its own and only logs
        // its outcome, so a failed write leaves the local copy already changed.
        prefs.setCard(cardId, card)

        db.collection(getString(R.string.cardsCollection))
                .document(cardId)
                .set(card.getData(), SetOptions.merge())
                .addOnSuccessListener { documentReference -> Log.d(TAG, "Document successfully written")}
                .addOnFailureListener { e -> Log.w(TAG, "Error writing document", e)}
    }

    private fun presentUnableToSetImageMessage() {
        val blinqSupportEmail = App.appResources.getString(R.string.blinqSupport)
        toast("Unfortunately, we aren't able to save this image. Try again or contact " + blinqSupportEmail + " so we can look into this error further.", this)
    }

    /**
     * Shrinks the image to fit within the bounds while keeping its aspect ratio, and never
     * enlarges it. Images already within bounds keep their size but still pass through
     * createScaledBitmap.
     */
    private fun resizeImageDimensions(imageToResize: Bitmap, maxImageWidth: Int, maxImageHeight: Int): Bitmap {

        val targetImageHeight = maxImageHeight.toFloat()
        val targetImageWidth = maxImageWidth.toFloat()

        var height = imageToResize.height.toFloat()
        var width = imageToResize.width.toFloat()

        val bitmapRatio = width / height
        val targetRatio = targetImageWidth / targetImageHeight

        if (height > targetImageHeight || width > targetImageWidth) {
            // The image is relatively taller than the target, so height fixes the scale. For
            // example, 600x1600 has ratio 0.375 < 1, which gives width 800/1600*600 = 300 and
            // height 800.
            if (bitmapRatio < targetRatio) {
                width = (targetImageHeight / height) * width
                height = targetImageHeight
            } else if (bitmapRatio > targetRatio) {
                height = (targetImageWidth / width) * height
                width = targetImageWidth
            } else {
                width = targetImageWidth
                height = targetImageHeight
            }
        }

        // Rounds to whole pixels. Passing false turns off bilinear filtering during scaling.
        return Bitmap.createScaledBitmap(imageToResize, width.roundToInt(), height.roundToInt(), false)
    }
}
