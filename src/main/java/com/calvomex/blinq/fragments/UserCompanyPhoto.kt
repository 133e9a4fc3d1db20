/*
 * Lets the user set, replace or clear the company logo of the card kept in prefs. The logo is
 * either fetched by URL from a logo service or picked from the device gallery and cropped. Both
 * paths end in storeActoCompanyLogo, which saves the bitmap under the actoCompanyLogo key and
 * points the card's companyLogoUrl at that key, and then in displayCompanyLogo. Failure and
 * removal clear both and show the empty state. Picasso callbacks and the timeout task may run off
 * the UI thread, so view updates go through runOnUiThread, and onActivityResult chains the gallery
 * pick and the crop by request code.
 */
package com.calvomex.blinq.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.models.prefs
import com.calvomex.blinq.utilities.resizeImageDimensions
import com.segment.analytics.Analytics
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.util.Timer
import java.util.TimerTask

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class UserCompanyPhoto : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView; every helper below finds its views through it, so none of them may
     * run before the view is created.
     */
    lateinit var rootView: View

    /**
     * Used both as the prefs key for the stored bitmap and as the value written into the card's
     * companyLogoUrl, so the card refers to the stored image by this key.
     */
    private val actoCompanyLogoUrl = "actoCompanyLogo"
    /**
     * Must differ from CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, because onActivityResult tells
     * the gallery result and the crop result apart only by this number.
     */
    private val GALLERY_REQUEST_CODE = 1234
    /**
     * Holds the Picasso target of the latest fetch; each new fetch replaces the previous one.
     */
    private var logoTarget: Target? = null

    /**
     * Bounds for gallery images passed to resizeImageDimensions in setImage; fetched logos are
     * stored as delivered.
     */
    val maxCompanyLogoWidth : Int = 800
    val maxCompanyLogoHeight : Int = 800

    override fun onCreate(savedInstanceState: Bundle?) {
        Analytics.with(context).screen("Set Company logo")
        super.onCreate(savedInstanceState)
        // Arguments exist only when the fragment is built through newInstance; otherwise both
        // params stay null.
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
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_user_company_photo, container, false)

        rootView.findViewById<Button>(R.id.autofillCompanyLogoButton).setOnClickListener {
            autoDetectCompanyLogo()
        }

        rootView.findViewById<Button>(R.id.selectCompanyLogoButton).setOnClickListener {
            selectCompanyLogoFromDevice()
        }

        rootView.findViewById<Button>(R.id.removeCompanyLogoButton).setOnClickListener {
            removeCompanyLogo()
        }

        rootView.findViewById<FloatingActionButton>(R.id.nextButtonActoucp).setOnClickListener{
            nextFragment()
        }

        // Runs after the listeners are attached, so the first frame shows either the saved logo or
        // the empty state.
        setInitialCompanyLogoImage()
        return rootView
    }

    /**
     * The host activity must implement OnFragmentValidListener, or the cast throws
     * ClassCastException; the next step is a new UserLocation.
     */
    private fun nextFragment() {
        ( activity as OnFragmentValidListener ).isNextPressed( UserLocation(), null )
    }

    private fun autoDetectCompanyLogo() {
        // The spinner is hidden again either by displayCompanyLogo on success or by
        // displayNoCompanyLogo through removeCompanyLogo on failure.
        displayProgressBar(true)
        val blinqConnectCard = prefs.actoCard
        // A missing org URL field becomes "", and both inputs are trimmed before
        // getCompanyUrlForLogoFetch chooses the domain to query.
        val companyUrl = blinqConnectCard.getUrlFieldValue("org") ?: ""
        val personalEmailDomain = blinqConnectCard.getFirstEmailValue()
        val companyUrlForLogoFetch = blinqConnectCard.getCompanyUrlForLogoFetch(companyUrl.trim(),
                        personalEmailDomain.trim())

        setCompanyLogoFromClearbit(companyUrlForLogoFetch)
    }

    private fun setCompanyLogoFromClearbit(companyUrlForLogo : String) {
        val clearbitUrl = getString(R.string.clearbitUrl)
        val clearbitSizeQuery = getString(R.string.clearbitMaxImgSizeQuery)
        // The request URL is the configured base, then the domain, then the size query, for
        // example base + "example.com" + query.
        var url = clearbitUrl + companyUrlForLogo + clearbitSizeQuery

        // An empty domain makes no network request and goes straight to the failure state.
        if (companyUrlForLogo != "") {
            // Gives up on the logo if Picasso hasn't answered within the timeout
            val task = object : TimerTask() {
                override fun run() {
                    registerFailedToGetCompanyLogo()
                }
            }

            // After 6000 ms the task calls registerFailedToGetCompanyLogo, unless one of the
            // target's callbacks has cancelled it first.
            val timer = Timer("SettingUp", false)
            timer.schedule(task, 6000)

            Picasso.get ().setLoggingEnabled(true)
            // Picasso keeps only a weak reference to a Target, so this object is also held in a
            // field to keep it alive until one of its callbacks runs.
            val target = object : Target {

                override fun onBitmapLoaded (bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // A null bitmap is ignored, which leaves the timeout to report the failure.
                    if(bitmap != null) {
                        // Cancelling before storing stops the timeout from later wiping the logo
                        // that was just saved.
                        task.cancel()
                        storeActoCompanyLogo(bitmap)
                        displayCompanyLogo(bitmap)
                    }
                }

                override fun onBitmapFailed (e: Exception?, errorDrawable: Drawable?) {
                    // Failure is handled here once, so the pending timeout is cancelled to stop it
                    // from repeating the same handling.
                    task.cancel()
                    registerFailedToGetCompanyLogo()
                }

                override fun onPrepareLoad (placeHolderDrawable: Drawable?) {
                }
            }
            logoTarget = target
            Picasso.get().load(url).into(target)
        } else {
            registerFailedToGetCompanyLogo()
        }
    }

    /**
     * Clears any stored logo and turns the autofill button into a retry prompt; tapping it still
     * calls autoDetectCompanyLogo.
     */
    internal fun registerFailedToGetCompanyLogo() {
        removeCompanyLogo()
        // May be called on the timer's background thread. Need use the UI thread to update UI
        activity?.runOnUiThread {
            rootView.findViewById<Button>(R.id.autofillCompanyLogoButton).text = "Unfortunately, we couldn't find your company logo using your details. Tap to try again."
            // Background resource 0 removes the button's background, so the message reads as plain
            // gray text.
            rootView.findViewById<Button>(R.id.autofillCompanyLogoButton).setBackgroundResource(0)
            context?.let { it1 ->
                val color = ContextCompat.getColor(it1, R.color.blinqGray)
                rootView.findViewById<Button>(R.id.autofillCompanyLogoButton).setTextColor(color)
            }
        }
    }

    /**
     * Internal so the Picasso target and setImage can both call it; wrapping the view updates in
     * runOnUiThread lets either thread use it.
     */
    internal fun displayCompanyLogo(companyLogoBitmap : Bitmap) {
        activity?.runOnUiThread {
            rootView.findViewById<ImageView>(R.id.companyLogoImageEditWidget).setImageBitmap(companyLogoBitmap)
            rootView.findViewById<Button>(R.id.autofillCompanyLogoButton).visibility = View.GONE
            rootView.findViewById<Button>(R.id.removeCompanyLogoButton).visibility = View.VISIBLE
            // Also makes visible again the image view that displayProgressBar(true) hid.
            this.displayProgressBar(false)
            rootView.findViewById<TextView>(R.id.companyLogoDescriptionFragment).text = "Nice! Below is your current company logo."
        }
    }

    private fun removeCompanyLogo() {
        // Removes the stored bitmap, then reloads the card, resets its companyLogoUrl to "" and
        // writes the card back, so the card no longer points at a missing image.
        prefs.removeCompanyLogoFromActoCard()

        val blinqConnectCard = prefs.actoCard
        blinqConnectCard.companyLogoUrl = ""
        prefs.setActoCard(blinqConnectCard)

        displayNoCompanyLogo()
    }

    private fun displayNoCompanyLogo() {
        activity?.runOnUiThread {
            rootView.findViewById<Button>(R.id.autofillCompanyLogoButton).visibility = View.VISIBLE
            rootView.findViewById<Button>(R.id.removeCompanyLogoButton).visibility = View.GONE
            this.displayProgressBar(false)
            rootView.findViewById<TextView>(R.id.companyLogoDescriptionFragment).text = "Now, let's set up your company logo!"
            rootView.findViewById<ImageView>(R.id.companyLogoImageEditWidget).setImageBitmap(null)
        }
    }

    /**
     * The bitmap is saved before the card is given the key that refers to it.
     */
    internal fun storeActoCompanyLogo(companyLogoBmp : Bitmap) {
        prefs.storeBitmapAsBase64(companyLogoBmp, actoCompanyLogoUrl)
        val blinqConnectCard = prefs.actoCard
        blinqConnectCard.companyLogoUrl = actoCompanyLogoUrl
        prefs.setActoCard(blinqConnectCard)
    }

    /**
     * true shows the spinner in place of the logo image, and false swaps the two back.
     */
    private fun displayProgressBar(yes : Boolean) {
        activity?.runOnUiThread {
            if (yes) {
                rootView.findViewById<ProgressBar>(R.id.loadingCircleActo5).visibility = View.VISIBLE
                rootView.findViewById<ImageView>(R.id.companyLogoImageEditWidget).visibility = View.GONE
            } else {
                rootView.findViewById<ProgressBar>(R.id.loadingCircleActo5).visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.companyLogoImageEditWidget).visibility = View.VISIBLE
            }
        }
    }

    private fun selectCompanyLogoFromDevice() {
        var intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    /**
     * A gallery result that carries a URI starts the crop activity, and a successful crop result
     * goes to setImage; cancelled or empty results leave the current logo unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val selectedImagePath = data.data
                if ( selectedImagePath != null) {
                    launchImageCrop( selectedImagePath )
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val imageUri = result.uri
                imageUri?.let { setImage(imageUri)}
            }
        }
    }

    /**
     * The choice depends only on whether prefs.actoCompanyLogo returns a bitmap.
     */
    private fun setInitialCompanyLogoImage() {
        val bmpCurrentCompanyLogo = prefs.actoCompanyLogo
        if(bmpCurrentCompanyLogo != null) {
            displayCompanyLogo(bmpCurrentCompanyLogo)
        } else {
            displayNoCompanyLogo()
        }
    }

    private fun setImage(imageUri: Uri) {
        // Decodes the cropped image, scales it down to the 800 by 800 bounds, then stores it and
        // shows it.
        val bitmap = MediaStore.Images.Media.getBitmap(activity?.getContentResolver(), imageUri)
        val resizedBmp = bitmap.resizeImageDimensions(maxCompanyLogoHeight, maxCompanyLogoWidth)
        storeActoCompanyLogo(resizedBmp)
        displayCompanyLogo(resizedBmp)
    }

    /**
     * Guidelines ON draws grid lines over the crop area; the result comes back to onActivityResult
     * under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun launchImageCrop( uri: Uri){
        startActivityForResult(
                CropImage.activity( uri )
                        .setGuidelines( CropImageView.Guidelines.ON )
                        .getIntent( requireContext() ),
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE )
    }

    /**
     * newInstance puts the two strings into the arguments bundle, and onCreate reads them back
     * into param1 and param2.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment UserCompanyPhoto.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                UserCompanyPhoto().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
