/*
 * Lets the user give the activation card a company logo, either fetched from a logo service
 * address built from the card's organisation and first email, or picked from the device gallery
 * and then cropped. Both paths end in storeActoCompanyLogo, which saves the bitmap in prefs and
 * points the card at it, and then in displayCompanyLogo, which puts the screen into its has-logo
 * state. A failed fetch and a removal both end in displayNoCompanyLogo. The two screen states set
 * the same buttons in opposite ways, so only one of Next or Not now is ever visible. The gallery
 * pick must return before the crop screen opens, and the crop must return before the image is
 * stored.
 */
package com.calvomex.blinq.activation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.R
import com.calvomex.blinq.models.actoFlow
import com.calvomex.blinq.prefs
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.util.Timer
import java.util.TimerTask

class Acto5Activity : AppCompatActivity() {

    val TAG = "Test"

    private val actoCompanyLogoUrl = "actoCompanyLogo"
    /**
     * Request code for the gallery pick; onActivityResult uses it to tell this result apart from
     * the crop library's own request code, so each result goes to its own step.
     */
    private val GALLERY_REQUEST_CODE = 1234
    /**
     * Each fetch replaces this with that fetch's target.
     */
    private var companyLogoTarget: Target? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acto5)

        // Runs before the listeners are set, so the screen opens in the state that matches what
        // prefs already hold.
        setInitialCompanyLogoImage()

        findViewById<ImageButton>(R.id.backButtonActo5).setOnClickListener {
            goToPreviousPage()
        }

        findViewById<FloatingActionButton>(R.id.nextButtonActo5).setOnClickListener {
            goToNextPage()
        }

        // Leads to the same next page as the Next button; which of the two is visible depends on
        // whether a logo is set.
        findViewById<Button>(R.id.notNowButtonActo5).setOnClickListener {
            goToNextPage()
        }

        findViewById<Button>(R.id.autofillCompanyLogoButton).setOnClickListener {
            autoDetectCompanyLogo()
        }

        findViewById<Button>(R.id.selectCompanyLogoButton).setOnClickListener {
            selectCompanyLogoFromDevice()
        }

        findViewById<Button>(R.id.removeCompanyLogoButton).setOnClickListener {
            removeCompanyLogo()
        }
    }


    override fun onBackPressed() {
        goToPreviousPage()
    }

    private fun goToPreviousPage(){
        actoFlow.prevPage(this)
    }

    private fun goToNextPage(){
        actoFlow.nextPage(this)
    }

    private fun setInitialCompanyLogoImage(){
        // A logo stored on an earlier visit is shown again with the Next button; without one the
        // screen starts in its prompt state.
        val existingCompanyLogo = prefs.actoCompanyLogo
        if (existingCompanyLogo != null){
            displayCompanyLogo(existingCompanyLogo)
        } else {
            displayNoCompanyLogo()
        }
    }

    private fun autoDetectCompanyLogo(){
        // The spinner shown here is hidden again only by displayCompanyLogo or
        // displayNoCompanyLogo, which the success, failure and timeout paths reach.
        displayProgressBar(true)
        val card = prefs.actoCard

        val companyName = card.getUrlFieldValue("org").orEmpty().trim()

        // A missing first email is passed on as blank. A blank
        // company name is still passed on, so the URL can come from the email alone.
        setCompanyLogoFromClearbit(card.getCompanyUrlForLogoFetch(companyName, card.firstEmailValue?.trim().orEmpty()))
    }
    
    /**
     * Saves the bitmap as Base64 under the key actoCompanyLogo and writes that same key into the
     * card's companyLogoUrl, so the card refers to the stored image by its prefs key rather than a
     * web address. The card is read, changed and written back as a whole.
     */
    internal fun storeActoCompanyLogo(bitmap: Bitmap) {
        prefs.storeBitmapAsBase64(bitmap, actoCompanyLogoUrl)
        val card = prefs.actoCard
        card.companyLogoUrl = actoCompanyLogoUrl
        prefs.actoCard = card
    }

    private fun setCompanyLogoFromClearbit(companyUrlForLogo: String) {
        val clearbitUrl = getString(R.string.clearbitUrl)
        val clearbitMaxImgSizeQuery = getString(R.string.clearbitMaxImgSizeQuery)
        // The address is the prefix resource, then the derived company URL, then the size query;
        // for example.com it is the prefix followed by example.com and the query string.
        val logoApiUrl = clearbitUrl + companyUrlForLogo + clearbitMaxImgSizeQuery

        // only fetch when a company url could be derived
        if (companyUrlForLogo != "") {
            // Non-daemon timer thread; the timeout task runs on it rather than on the UI thread,
            // which is why registerFailedToGetCompanyLogo posts its view changes with
            // runOnUiThread.
            val timer = Timer("SettingUp", false)
            val task: TimerTask = object : TimerTask() {
                override fun run() {
                    registerFailedToGetCompanyLogo()
                }
            }
            // 6 * 1000 = 6000 ms. If no callback has cancelled the task by then, the fetch is
            // treated as failed; a bitmap arriving later finds the task already run, so cancel
            // does nothing and the logo is still stored and shown.
            timer.schedule(task, (6 * 1000).toLong()) // wait max 6 seconds if clearbit doesn't respond with an image

            Picasso.get().setLoggingEnabled(true)
            // Picasso holds only a weak reference to a Target, so the activity keeps this
            // anonymous object in a field until it is called.
            val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // A null bitmap is ignored here: the timeout stays scheduled and reports
                    // failure after 6 seconds.
                    if (bitmap!=null){
                        task.cancel()
                        storeActoCompanyLogo(bitmap)
                        displayCompanyLogo(bitmap)
                    }
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    // Cancelling first keeps the timeout from reporting the same failure a second
                    // time.
                    task.cancel()
                    registerFailedToGetCompanyLogo()
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                }
            }
            companyLogoTarget = target
            Picasso.get().load(logoApiUrl).into(target)

        } else {
            // No company URL could be derived, so failure is reported at once, with no request and
            // no timer.
            registerFailedToGetCompanyLogo()
        }
    }

    /**
     * Clears any stored logo before showing the retry wording, so a failed fetch also drops a logo
     * set earlier. removeCompanyLogo resets the button visibilities, and the text, background and
     * colour set here turn the autofill button into a retry prompt; showing a logo later only
     * hides this button and does not restore its look.
     */
    internal fun registerFailedToGetCompanyLogo(){
        removeCompanyLogo()
        runOnUiThread {
            findViewById<Button>(R.id.autofillCompanyLogoButton).text = "Unfortunately, we couldn't find your company logo using your details. Tap to try again."
            findViewById<Button>(R.id.autofillCompanyLogoButton).setBackgroundResource(0)
            findViewById<Button>(R.id.autofillCompanyLogoButton).setTextColor(ContextCompat.getColor(this, R.color.blinqGray))
        }
    }

    private fun removeCompanyLogo(){
        // The card is read only after removeCompanyLogoFromActoCard, so the empty companyLogoUrl
        // is written onto whatever that call left in prefs.
        prefs.removeCompanyLogoFromActoCard()
        val card = prefs.actoCard
        card.companyLogoUrl = ""
        prefs.actoCard = card

        displayNoCompanyLogo()
    }
    
    /**
     * true swaps the logo image for the spinner, false does the reverse. runOnUiThread runs at
     * once when already on the UI thread, so calls from inside displayCompanyLogo and
     * displayNoCompanyLogo take effect within their own blocks.
     */
    private fun displayProgressBar(yes: Boolean){
        runOnUiThread {
            if (yes) {
                findViewById<ProgressBar>(R.id.loadingCircleActo5).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.companyLogoImageEditWidget).visibility = View.GONE
            } else {
                findViewById<ProgressBar>(R.id.loadingCircleActo5).visibility = View.GONE
                findViewById<ImageView>(R.id.companyLogoImageEditWidget).visibility = View.VISIBLE
            }
        }
    }

    private fun displayNoCompanyLogo() {
        runOnUiThread {
            findViewById<Button>(R.id.autofillCompanyLogoButton).visibility = View.VISIBLE
            findViewById<Button>(R.id.removeCompanyLogoButton).visibility = View.GONE
            findViewById<Button>(R.id.notNowButtonActo5).visibility = View.VISIBLE

            // With no logo, only Not now lets the user go forward; displayCompanyLogo reverses
            // these three visibilities.
            findViewById<FloatingActionButton>(R.id.nextButtonActo5).hide()

            displayProgressBar(false)

            findViewById<TextView>(R.id.companyLogoDescription).text = "Now, let's set up your company logo!"

            // Clearing the bitmap keeps the previous logo from showing after a removal or failure.
            findViewById<ImageView>(R.id.companyLogoImageEditWidget).setImageBitmap(null)
        }
    }

    internal fun displayCompanyLogo(companyLogoBitmap: Bitmap) {
        runOnUiThread {
            findViewById<ImageView>(R.id.companyLogoImageEditWidget).setImageBitmap(companyLogoBitmap)
            findViewById<Button>(R.id.autofillCompanyLogoButton).visibility = View.GONE
            findViewById<Button>(R.id.removeCompanyLogoButton).visibility = View.VISIBLE
            findViewById<Button>(R.id.notNowButtonActo5).visibility = View.GONE

            findViewById<FloatingActionButton>(R.id.nextButtonActo5).show()

            displayProgressBar(false)

            findViewById<TextView>(R.id.companyLogoDescription).text = "Nice! Below is your current company logo."
        }
    }

    private fun selectCompanyLogoFromDevice(){
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }

        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY_REQUEST_CODE ) {
            // A cancelled pick, or one that returns no data, ends here and leaves the screen
            // unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val uri = data.data

                if (uri != null) {
                    launchImageCrop(uri)
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop library's request code marks the second step; only a successful crop with a
            // result URI reaches setImage.
            val result = CropImage.getActivityResult(data)
            if(resultCode == RESULT_OK)
            {
                val resultUri = result.uri
                if (resultUri != null) {
                    setImage(resultUri)
                }
            }
        }
    }

    private  fun setImage(uri: Uri){
        // Loads the cropped image at full size, then follows the same store-and-show path as a
        // fetched logo.
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        storeActoCompanyLogo(bitmap)
        displayCompanyLogo(bitmap)
    }

    private fun launchImageCrop(uri: Uri){
        // Opens the crop screen with guidelines shown; its result comes back to onActivityResult
        // under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this)
    }


}
