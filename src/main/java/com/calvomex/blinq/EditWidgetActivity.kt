/*
 * Lets the user view, remove or replace the company logo on the current card, and hides the logo
 * buttons when the IS_EDITABLE extra is false. A new logo arrives by one of two paths: the gallery
 * picker feeds the cropper, or a host name taken from the card's website or email domain is
 * fetched from Clearbit's logo service through Picasso. Both paths end in uploadLogoToFSThenSave.
 * It shrinks the bitmap, uploads it as PNG to Firebase Storage, caches it through prefs and writes
 * its download URL into the card, both locally and in Firestore. After a save or a removal,
 * setCompanyLogoImageEditWidget rebuilds the view from prefs, so prefs must be updated before that
 * call.
 */
package com.calvomex.blinq

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.google.firebase.storage.ktx.storageMetadata
import com.calvomex.blinq.models.authUser
import com.calvomex.blinq.utilities.listOfEmailProviderDomains
import com.calvomex.blinq.utilities.toast
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.ByteArrayOutputStream
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

import kotlin.math.roundToInt

class EditWidgetActivity : AppCompatActivity() {
    val db = Firebase.firestore
    /**
     * Read from the IS_EDITABLE extra in onCreate, defaulting to true; when false, the three logo
     * buttons are hidden and the display methods leave their visibility untouched.
     */
    var isEditable = true
    /**
     * onActivityResult compares against this code to tell a gallery pick from a CropImage result,
     * which lets the pick and the crop run as two separate steps.
     */
    private val GALLERY_REQUEST_CODE = 1234
    private var companyLogoTarget: Target? = null
    val maxProfilePicWidth = 800
    val maxProfilePicHeight = 800
    /**
     * Bounds passed to resizeImageDimensions before every upload; images already within them keep
     * their size.
     */
    val maxCompanyLogoWidth = 800
    val maxCompanyLogoHeight = 800

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_widget)

        isEditable = intent.getBooleanExtra("IS_EDITABLE", true)

        if ( !isEditable ) {
            findViewById<Button>(R.id.autofillCompanyLogoButton).visibility=View.GONE
            findViewById<Button>(R.id.removeCompanyLogoButton).visibility=View.GONE
            findViewById<Button>(R.id.selectCompanyLogoButton).visibility=View.GONE
        }

        // Shows the logo prefs already holds, before any listener is wired up.
        setCompanyLogoImageEditWidget()

        findViewById<ImageButton>(R.id.backButtonEditWidget).setOnClickListener{
            goBack()
        }

        findViewById<Button>(R.id.removeCompanyLogoButton).setOnClickListener{
            removeCompanyLogo()
        }

        findViewById<Button>(R.id.selectCompanyLogoButton).setOnClickListener{
            selectCompanyLogoFromDevice()
        }

        findViewById<Button>(R.id.autofillCompanyLogoButton).setOnClickListener{
            autoDetectCompanyLogo()
        }
    }

    /**
     * Shows the spinner first. The card's "org" URL field takes priority over its first email, and
     * both are trimmed so that surrounding spaces don't fail the pattern checks; an empty result
     * is treated as a failure by setCompanyLogoFromClearbit.
     */
    private fun autoDetectCompanyLogo() {
        displayProgressBar(true)
        val card = prefs.currentCard
        val companyUrlFieldValue1 = card.getUrlFieldValue("org") ?: ""
        val emailAddressFieldValue1 = card.firstEmailValue
        val trimmedCompanyWebsite = companyUrlFieldValue1.trim()
        val trimmedEmailAddress = emailAddressFieldValue1?.trim() ?: ""
        val companyUrl = getCompanyUrlForLogoFetch(trimmedCompanyWebsite, trimmedEmailAddress)

        setCompanyLogoFromClearbit(companyUrl)
    }

    /**
     * Updates the prefs copy of the card before writing to Firestore, so later reads of
     * prefs.currentCard see the new URL at once. SetOptions.merge overwrites only the keys present
     * in card.data. Does nothing when there is no current card id.
     */
    private fun setCompanyLogoUrlInCard(companyLogoUrl: String) {
        val docId = prefs.currentCardId
        if (docId != null) {
            val card = prefs.currentCard
            card.companyLogoUrl = companyLogoUrl
            prefs.setCard(docId, card)
            db.collection("cards")
                .document(docId)
                .set(card.data, SetOptions.merge())
                .addOnSuccessListener {  }
                .addOnFailureListener {  }
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    /**
     * Opens EditCard2Activity with PREVIOUS_PAGE set to "EditWidget", then finishes this activity
     * so it leaves the back stack; the system back button takes the same route.
     */
    private fun goBack() {
        val intent = Intent(this, EditCard2Activity::class.java)
        intent.putExtra("PREVIOUS_PAGE", "EditWidget")
        startActivity(intent)
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
        finish()
    }

    private fun selectCompanyLogoFromDevice() {
        val intent = Intent(
            "android.intent.action.PICK",
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    /**
     * The flow runs in two rounds: a successful gallery pick starts the cropper, and the cropper's
     * result comes back here under its own request code and goes to setImage. Cancelled or empty
     * results end the flow without changing the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data?.data != null) {
                val selectedImageUri = data.data
                selectedImageUri?.let { launchImageCrop(it) }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                result.uri?.let { setImage(it) }
            }
        }
    }

    /**
     * Decodes the cropped file into a full bitmap and hands it straight to the upload. The spinner
     * stays visible until the upload callbacks redraw the screen.
     */
    private fun setImage(uri: Uri) {
        displayProgressBar(true)
        val source = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        uploadLogoToFSThenSave(source)
    }

    private fun launchImageCrop(uri: Uri) {
        CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .start(this)
    }

    /**
     * The single place where the screen's logo state is derived from prefs; a cached bitmap
     * selects the logo view, and anything else selects the empty view.
     */
    private fun setCompanyLogoImageEditWidget() {
        val companyLogoBitmap = prefs.getCompanyLogoImageBitmap()
        if (companyLogoBitmap != null) {
            displayCompanyLogo(companyLogoBitmap)
        } else {
            displayNoCompanyLogo()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun registerFailedToGetCompanyLogo() {
        displayNoCompanyLogo()
        runOnUiThread {
            findViewById<Button>(R.id.autofillCompanyLogoButton).text = "Unfortunately, we couldn't find your company logo using your details. Tap to try again."
            findViewById<Button>(R.id.autofillCompanyLogoButton).setBackgroundResource(0)
            findViewById<Button>(R.id.autofillCompanyLogoButton).setTextColor(ContextCompat.getColor(this, R.color.blinqGray))
        }
    }

    /**
     * Keeps the spinner and the logo image mutually exclusive: one is always GONE while the other
     * is VISIBLE.
     */
    private fun displayProgressBar(yes: Boolean) {
        if (yes) {
            runOnUiThread {
                findViewById<ProgressBar>(R.id.loadingCircleEditWidget).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.companyLogoImageEditWidget).visibility = View.GONE
            }
        } else {
            runOnUiThread {
                findViewById<ProgressBar>(R.id.loadingCircleEditWidget).visibility = View.GONE
                findViewById<ImageView>(R.id.companyLogoImageEditWidget).visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun displayNoCompanyLogo() {
        runOnUiThread {
            findViewById<ImageView>(R.id.companyLogoImageEditWidget).setImageBitmap(null)
            // When editable, autofill is offered only while there is no logo, and remove only
            // while there is one; displayCompanyLogo applies the reverse.
            if ( isEditable ) {
                findViewById<Button>(R.id.autofillCompanyLogoButton).visibility = View.VISIBLE
                findViewById<Button>(R.id.removeCompanyLogoButton).visibility = View.GONE
            }
            findViewById<TextView>(R.id.companyLogoDescription).text = "There is no company logo added to your Blinq card"
            displayProgressBar(false)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun displayCompanyLogo(companyLogoBitmap: Bitmap) {
        runOnUiThread {
            findViewById<ImageView>(R.id.companyLogoImageEditWidget).setImageBitmap(companyLogoBitmap)
            if ( isEditable ) {
                findViewById<Button>(R.id.autofillCompanyLogoButton).visibility = View.GONE
                findViewById<Button>(R.id.removeCompanyLogoButton).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.companyLogoDescription).text = "This is your current company logo"
            displayProgressBar(false)
        }
    }

    /**
     * Flag 0 is Base64.DEFAULT. Base64.decode throws IllegalArgumentException on malformed input;
     * an empty result returns null without touching BitmapFactory, which itself returns null for
     * bytes that aren't an image.
     */
    private fun decodeBase64(input: String): Bitmap? {
        val decodedByte = Base64.decode(input, 0)
        return if (decodedByte.isNotEmpty()) {
            BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
        } else {
            null
        }
    }

    /**
     * Acts only when prefs has a current logo URL. It clears the cached image stored under that
     * URL, blanks the card's URL with an empty string, then redraws from prefs.
     */
    private fun removeCompanyLogo() {
        val companyLogoUrl = prefs.currentCompanyLogoUrl
        if (companyLogoUrl != null) {
            prefs.setImgBase64String(null, companyLogoUrl)
            setCompanyLogoUrlInCard("")
            setCompanyLogoImageEditWidget()
        }
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    private fun isValidUrl(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.WEB_URL.matcher(target).matches()
    }

    /**
     * Returns the host to ask the logo service for, or "" when nothing usable exists. A valid
     * website wins. Otherwise a valid email contributes everything after its first '@', unless
     * that domain is listed in listOfEmailProviderDomains. For example, an empty website plus an
     * email whose domain isn't listed returns that domain.
     */
    private fun getCompanyUrlForLogoFetch(
        companyWebsite: String,
        emailAddress: String
    ): String {
        var companyUrl = ""
        if (companyWebsite != "" && isValidUrl(companyWebsite)) {
            companyUrl =
                companyWebsite //we can use only a valid company website if one exists
        } else if (emailAddress != "" && isValidEmail(emailAddress)) {
            val indexOfAt = emailAddress.indexOf('@')
            val emailDomain =
                if (indexOfAt != -1) emailAddress.substring(indexOfAt + 1) else null
            if (emailDomain != null && listOfEmailProviderDomains.none { it == emailDomain }) {
                companyUrl =
                    emailDomain //we only use the email domain if it is not a known email provider domain
            }
        }
        return companyUrl
    }

    /**
     * Returns before any upload when there is no signed-in user id.
     */
    internal fun uploadLogoToFSThenSave(companyLogoBitmap: Bitmap) {
        val userID = authUser.id
        if (userID == null) {
            return
        }
        // A fresh random name under company_logos/<userID> gives every upload its own storage
        // object, so an earlier logo's URL is never overwritten.
        val uuid = UUID.randomUUID().toString()
        val storage = Firebase.storage
        storage.maxDownloadRetryTimeMillis = 7000
        storage.maxUploadRetryTimeMillis = 7000
        val storageRef = storage.reference
        val logoRef = storageRef.child("company_logos").child(userID).child(uuid)
        val logoResized = resizeImageDimensions(companyLogoBitmap, maxCompanyLogoHeight, maxCompanyLogoWidth)
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored by the encoder.
        logoResized.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val data = baos.toByteArray()

        val metadata = storageMetadata {
            contentType = "image/png"
        }
        // The download URL is requested only after putBytes succeeds. The failure listener
        // therefore covers a failure in either step, hiding the spinner and showing the support
        // message.
        logoRef.putBytes(data, metadata).continueWithTask {
            logoRef.downloadUrl
        }.addOnFailureListener {
            displayProgressBar(false)
            presentUnableToSetImageMessage()
        }.addOnSuccessListener {
            // The resized bitmap, not the original, is cached under the new URL. The card is then
            // updated and the screen redrawn from prefs.
            val stringUrl = it.toString()
            prefs.storeBitmapAsBase64(logoResized, stringUrl)
            setCompanyLogoUrlInCard(stringUrl)
            setCompanyLogoImageEditWidget()
        }
    }

    /**
     * An empty companyUrlForLogo skips the network entirely and goes straight to the failure
     * state; the image URL always requests size 800.
     */
    private fun setCompanyLogoFromClearbit(companyUrlForLogo: String?) {
        val imgUrl = "https://logo-core.clearbit.com/$companyUrlForLogo?size=800"
        if (companyUrlForLogo != "") {
            // Shows the failure state if the logo hasn't loaded within 6 seconds
            val prepareTimer = Timer( "SettingUp", false )
            val prepareTimerTask = object: TimerTask() {
                override fun run() {
                    registerFailedToGetCompanyLogo()
                }
            }
            // The Timer was created with isDaemon false and runs its task on its own thread after
            // 6000 ms, unless a callback cancels it first. If Picasso reports a null bitmap,
            // nothing cancels the task, so the failure state appears once the delay ends.
            prepareTimer.schedule(prepareTimerTask, 6000)

            Picasso.get().setLoggingEnabled(true)
            // The Target is only weakly held by Picasso, so it is kept in a field to stay alive
            // until a callback fires.
            Picasso.get()
                .load(imgUrl)
                .into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        bitmap?.let {
                            prepareTimerTask.cancel()
                            // The fetched bitmap goes through the same upload path as a gallery
                            // image, so it is resized and stored before it is shown.
                            uploadLogoToFSThenSave(bitmap)
                        }
                    }

                    override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                        prepareTimerTask.cancel()
                        registerFailedToGetCompanyLogo()
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                    }
                }.also { companyLogoTarget = it })
        } else {
            registerFailedToGetCompanyLogo()
        }
    }

    private fun presentUnableToSetImageMessage() {
        // Reads the support address from app resources so the toast can name it.
        val supportEmail = App.appResources.getString(R.string.blinqSupport)
        toast("Unfortunately, we aren't able to save this image. Try again or contact $supportEmail so we can look into this error further.", this)
    }

    /**
     * Scales the bitmap down to fit inside the bounds while keeping its aspect ratio, and never
     * enlarges it. For example, with 800 by 800 bounds, a 1600 wide by 1200 high image has ratio
     * 1.33, greater than 1, so the height becomes 800/1600 × 1200 = 600 and the result is 800 ×
     * 600. A 600 by 1200 image becomes 400 × 800. Filtering is off in createScaledBitmap.
     */
    private fun resizeImageDimensions(bitmap: Bitmap, degradedHeight: Int, degradedWidth: Int): Bitmap {
        var finalHeight = bitmap.height.toFloat()
        var finalWidth = bitmap.width.toFloat()
        val targetHeight = degradedWidth.toFloat()
        val targetWidth = degradedHeight.toFloat()
        val originalAspectRatio =  finalWidth/ finalHeight
        val targetAspectRatio = targetWidth/targetHeight

        // An image within both bounds skips this block and is copied at its original size.
        if ( finalHeight > targetHeight || finalWidth > targetWidth ) {
            if  (originalAspectRatio < targetAspectRatio) {
                finalWidth = (targetHeight / finalHeight) * finalWidth
                finalHeight = targetHeight
            } else if ( originalAspectRatio > targetAspectRatio) {
                finalHeight = (targetWidth / finalWidth) * finalHeight
                finalWidth = targetWidth
            } else {
                finalWidth = targetWidth
                finalHeight = targetHeight
            }
        }

        return Bitmap.createScaledBitmap(
            bitmap,
            finalWidth.roundToInt(),
            finalHeight.roundToInt(),
            false
        )
    }
}
