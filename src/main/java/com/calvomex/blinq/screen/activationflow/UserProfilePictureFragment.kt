/*
 * Handles the onboarding page for the card's profile picture, which comes from the photo library
 * or the camera. A library pick and a camera photo both reach launchImageCrop. A crop result
 * becomes onImageCropped, which stores the edited and original URIs in the card kept in prefs,
 * queues the upload and redraws the page through display. Removing a picture clears the queued
 * images and the stored map. Continue and Not now both call next(), which advances the flow
 * through the view model shared across the activity.
 */
package com.calvomex.blinq.screen.activationflow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.databinding.FragmentUserProfilePictureBinding
import com.calvomex.blinq.domain.viewmodel.OnboardingImageUploadingViewModel
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.screen.imageCamera.ImageCameraContract
import com.calvomex.blinq.screen.imageCropper.ImageCropperContract
import com.calvomex.blinq.screen.imageCropper.ImageCropperContractInputs
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderDBModel
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.utilities.CameraManager
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import dagger.hilt.android.AndroidEntryPoint

/**
 * Card-creation page for the profile picture: from the library or the camera, always cropped,
 * then queued for upload; skipping is allowed.
 */
@AndroidEntryPoint
class UserProfilePictureFragment : Hilt_UserProfilePictureFragment() {

    /**
     * Activity-scoped, so this page and the other onboarding pages share one flow and next() moves
     * that common flow forward.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    /**
     * Fragment-scoped, so queued uploads and removals go through a view model owned by this page.
     */
    private val imageUploadingViewModel: OnboardingImageUploadingViewModel by viewModels()
    private val binding by viewBinding(FragmentUserProfilePictureBinding::bind)

    /**
     * A result equal to Uri.EMPTY is dropped, and any other photo goes to the cropper just as a
     * library pick does.
     */
    private val takePhotoResult = registerForActivityResult(ImageCameraContract()) {
        if (it != Uri.EMPTY) launchImageCrop(it)
    }
    /**
     * When permission is denied nothing happens, so the user gets no camera and no message.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takePhotoResult.launch(CameraManager.ImageFileType.CardHeaderImage)
    }
    /**
     * A cancelled pick, or a result without a data URI, is ignored, so only a real image reaches
     * the cropper.
     */
    private val selectImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) result.data?.data?.let { launchImageCrop(it) }
    }
    /**
     * Nothing is saved without a cropped URI; a missing original falls back to the cropped one, so
     * both stored keys always get a value.
     */
    private val imageCropperLauncher = registerForActivityResult(ImageCropperContract()) { result ->
        result.data.croppedUri?.let { onImageCropped(it, result.data.originalUri ?: it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentUserProfilePictureBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsScreenHelper(requireContext()).sendAnalytics(AnalyticsScreenName.Onboarding_profilepicture, AnalyticsAreaName.onboarding)
        // Shows the edited image already stored on the card when the page opens again. A missing
        // map, a missing key or a value that is not a String gives null, which shows the skip
        // state.
        display(prefs.getActoCard().profilePictureImg?.get(HeaderDBModel.EditedImageUrl.dbString) as? String)

        binding.btnSelectFromLibrary.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            AnalyticsTrackHelper(requireContext()).sendAnalytics(AnalyticsTrackEventName.onboarding_importprofileselectlibrary)
            selectImageResult.launch(Intent(Intent.ACTION_PICK).apply { type = "image/*" })
        }
        binding.btnUseCamera.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            AnalyticsTrackHelper(requireContext()).sendAnalytics(AnalyticsTrackEventName.onboarding_importprofiletakephoto)
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
        binding.btnRemovePhoto.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            val card = prefs.getActoCard()
            // Asks the upload view model to drop the profile images for this card, using the same
            // null userId that the upload call passes.
            imageUploadingViewModel.removeImagesForType(card.cardId, null, HeaderImageType.Profile)
            // Replaces the map with an empty one, so the check when the page next opens finds no
            // EditedImageUrl and shows the skip state.
            card.profilePictureImg = hashMapOf()
            prefs.setActoCard(card)
            display(null)
        }
        // Continue and Not now lead to the same step; display decides which of the two is visible.
        binding.btnContinue.setOnClickListener { next() }
        binding.btnNotNow.setOnClickListener { next() }
    }

    private fun next() {
        requireContext().hapticFeedbackDefault()
        onBoardingViewModel.next()
    }

    private fun launchImageCrop(uri: Uri) {
        imageCropperLauncher.launch(ImageCropperContractInputs(initialUri = uri))
    }

    /**
     * Replaces any earlier picture map with a new one holding only the two URIs as strings. The
     * card is then written back and the upload is queued with the same two local paths, so the
     * stored card and the upload task agree.
     */
    private fun onImageCropped(croppedUri: Uri, originalUri: Uri) {
        val card = prefs.getActoCard()
        card.profilePictureImg = hashMapOf<String, Any?>(
            HeaderDBModel.EditedImageUrl.dbString to croppedUri.toString(),
            HeaderDBModel.OriginalImageUrl.dbString to originalUri.toString()
        )
        prefs.setActoCard(card)
        imageUploadingViewModel.queueNewImageUploadingTaskForImageType(
            cardId = card.cardId,
            userId = null,
            imageType = HeaderImageType.Profile,
            localEditedImageLocation = croppedUri.toString(),
            localOriginalImageLocation = originalUri.toString()
        )
        // Shows the cropped image, not the original, which matches the EditedImageUrl value read
        // back when the page opens.
        display(croppedUri.toString())
    }

    /**
     * With a picture the page offers continue and remove; without one, skipping.
     */
    private fun display(imageUri: String?) {
        // An empty string counts as no picture, so "" and null both hide Remove and Continue and
        // show Not now and the description.
        val hasPicture = !imageUri.isNullOrEmpty()
        // Passing null clears any image shown before, for example right after Remove.
        binding.profilePicImage.setImageURI(if (hasPicture) Uri.parse(imageUri) else null)
        binding.btnRemovePhoto.visibility = if (hasPicture) View.VISIBLE else View.GONE
        binding.btnContinue.visibility = if (hasPicture) View.VISIBLE else View.GONE
        binding.btnNotNow.visibility = if (hasPicture) View.GONE else View.VISIBLE
        binding.initialDescription.visibility = if (hasPicture) View.GONE else View.VISIBLE
    }
}
