/*
 * Puts an image into one header slot from the camera or the photo library, or, for the logo slot
 * only, hands off to an auto-detect screen. Camera and library results both go to launchImageCrop,
 * which opens the cropper with a frame suited to the slot. The cropper's result is decoded into
 * bitmaps and passed to placeImage. placeImage records the change kind and the card id, then
 * stores the original and cropped images with the slot's existing background colour and tells the
 * parent sheet. The three launchers are field initialisers, which meets the Activity Result API
 * rule that they be registered before the fragment is created.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.calvomex.blinq.R
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.editCard.EditCardViewModel
import com.calvomex.blinq.screen.editCard.headerModal.HeaderModalModel.HeaderModalType
import com.calvomex.blinq.screen.imageCamera.ImageCameraContract
import com.calvomex.blinq.screen.imageCropper.CropOverlayOptions
import com.calvomex.blinq.screen.imageCropper.ImageCropperContract
import com.calvomex.blinq.screen.imageCropper.ImageCropperContractInputs
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.ImageChangedType
import com.calvomex.blinq.utilities.CameraManager
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.canhub.cropper.CropImageView

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Adds or replaces a header image: taken with the camera, picked from the library or, for the
 * logo, auto-detected; the image is cropped, placed in the header and its upload started.
 */
class AddPhotoModalFragment : Fragment(R.layout.card_header_add_photo) {

    private val binding by viewBinding(AddPhotoModalFragmentBind)
    private val cardHeaderViewModel: CardHeaderViewModel by ViewModelLazy(
        CardHeaderViewModel::class, AddPhotoModalFragmentActivityStore(this),
        AddPhotoModalFragmentActivityFactory(this), AddPhotoModalFragmentActivityExtras(null, this)
    )
    private val editCardViewModel: EditCardViewModel by ViewModelLazy(
        EditCardViewModel::class, AddPhotoModalFragmentActivityStoreOwner(this),
        AddPhotoModalFragmentActivityFactoryFallback(this), AddPhotoModalFragmentActivityExtrasFallback(null, this)
    )
    /**
     * A missing or wrongly typed argument falls back to Profile, which also selects the oval crop.
     */
    private val headerImageType get() = arguments?.getSerializable("headerImageType") as? HeaderImageType ?: HeaderImageType.Profile
    /**
     * Unlike headerImageType, this has no fallback and can be null.
     */
    private val headerModalType get() = arguments?.getSerializable("headerModalType") as? HeaderModalType

    /**
     * A Uri.EMPTY result is skipped; any other uri goes on to cropping.
     */
    private val takePhotoResult = registerForActivityResult(ImageCameraContract()) {
        if (it != Uri.EMPTY) launchImageCrop(it)
    }
    /**
     * Proceeds only on RESULT_OK with a uri in the returned intent; a cancel or an empty result
     * does nothing.
     */
    private val selectImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) launchImageCrop(uri)
    }
    /**
     * Nothing is placed if the cropped uri is missing or does not decode. The original falls back
     * to the cropped bitmap, so placeImage always gets two non-null images.
     */
    private val imageCropperLauncher = registerForActivityResult(ImageCropperContract()) { result ->
        val cropped = result.data.croppedUri?.let { decode(it) } ?: return@registerForActivityResult
        placeImage(result.data.originalUri?.let { decode(it) } ?: cropped, cropped)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The auto-detect option is shown only for the logo slot.
        binding.cvAutoDetectLogo.isVisible = headerImageType == HeaderImageType.Logo
        binding.cvTakePhoto.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            // The result comes back through takePhotoResult.
            takePhotoResult.launch(CameraManager.ImageFileType.CardHeaderImage)
        }
        binding.cvSelectFromLib.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            selectImageResult.launch(Intent(Intent.ACTION_PICK).apply { type = "image/*" })
        }
        binding.cvAutoDetectLogo.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            // The auto-detect screen gets this modal's arguments unchanged, and the navigation
            // always targets the Logo slot.
            val fragment = AutoDetectLogoFragment().apply { arguments = this@AddPhotoModalFragment.arguments }
            (parentFragment as BottomSheetCardHeader).replaceFragment(
                HeaderModalModel.FragmentNavigation(fragment, HeaderImageType.Logo, HeaderModalType.AutoDetectLogo, null)
            )
        }
    }

    private fun launchImageCrop(uri: Uri) {
        // Profile crops to an oval, Cover to a fixed 3:1 frame such as 1500 by 500, and Logo to a
        // free ratio. The when has no else, so a new image type will not compile until it gets a
        // frame here.
        val overlay = when (headerImageType) {
            HeaderImageType.Profile -> CropOverlayOptions(cropShape = CropImageView.CropShape.OVAL)
            HeaderImageType.Cover -> CropOverlayOptions(aspectRatio = Pair(3, 1))
            HeaderImageType.Logo -> CropOverlayOptions(isFixedRatio = false)
        }
        imageCropperLauncher.launch(ImageCropperContractInputs(uri, cropOverlayOptions = overlay))
    }

    /**
     * Returns null when the resolver yields no stream or the bytes do not decode; use closes the
     * stream in either case.
     */
    private fun decode(uri: Uri): Bitmap? =
        requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    /**
     * The cropped image is the one shown on the card; both versions are uploaded.
     */
    private fun placeImage(original: Bitmap, edited: Bitmap) {
        // ReplaceImage counts as a replace, and any other modal type, or none, counts as an add.
        // The kind and card id are set before the images are updated.
        cardHeaderViewModel.imageChangeType =
            if (headerModalType == HeaderModalType.ReplaceImage) ImageChangedType.Replace else ImageChangedType.Add
        cardHeaderViewModel.setCardId(editCardViewModel.cardState.value.card.cardId)
        // Keeps the slot's current background colour, or null if the slot had no image yet. The
        // parent is told afterwards, and the cast throws if it is not a BottomSheetCardHeader.
        cardHeaderViewModel.updateCardHeaderImages(
            headerImageType, original, edited, cardHeaderViewModel.cardHeaderImage[headerImageType]?.backgroundColor
        )
        (parentFragment as BottomSheetCardHeader).didFragmentModalUpdate()
    }
}
