/*
 * Shows the current header image with four actions (edit, replace, remove, change layout), each
 * reported back to the parent BottomSheetCardHeader. Editing takes one of two paths. The logo is
 * saved to internal storage and opened in the image editor activity; any other type is written to
 * a cached PNG and sent to the cropper. Both results end in updateImage, which stores the new
 * edited bitmap and colour in CardHeaderViewModel and notifies the parent. Both view models come
 * from the activity's store, so ErrorWarningModal and this fragment see the same
 * CardHeaderViewModel.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.calvomex.blinq.R
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.imageEditor.ImageEditorView
import com.calvomex.blinq.screen.editCard.EditCardViewModel
import com.calvomex.blinq.screen.editCard.headerModal.HeaderModalModel.FragmentNavigation
import com.calvomex.blinq.screen.editCard.headerModal.HeaderModalModel.HeaderModalType
import com.calvomex.blinq.screen.imageCropper.ImageCropperContract
import com.calvomex.blinq.screen.imageCropper.ImageCropperContractInputs
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.ImageChangedType
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import java.io.File
import unnamed.ImageStorageManager

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Options for a header image that is set: edit it (the logo's background in the image editor, the
 * others by cropping the original again), replace it, remove it, or change the header layout.
 */
class EditPhotoModalFragment : Fragment(R.layout.card_header_edit_photo) {

    /**
     * Binds this fragment's layout through EditPhotoModalBindingFunction.
     */
    private val binding by viewBinding(EditPhotoModalBindingFunction)
    /**
     * The store, factory and extras producers all come from the activity, so the image map and
     * delete flag read here are the ones ErrorWarningModal writes.
     */
    private val cardHeaderViewModel: CardHeaderViewModel by ViewModelLazy(
        CardHeaderViewModel::class, EditPhotoModalFragmentStoreProducer(this),
        EditPhotoModalFragmentFactoryProducer(this), EditPhotoModalFragmentExtrasProducer(null, this)
    )
    /**
     * Used only to read the logo's current background colour for the image editor.
     */
    private val editCardViewModel: EditCardViewModel by ViewModelLazy(
        EditCardViewModel::class, EditPhotoModalFragmentStoreProducer2(this),
        EditPhotoModalFragmentFactoryProducer2(this), EditPhotoModalFragmentExtrasProducer2(null, this)
    )
    /**
     * Read from the arguments on every access; a missing or non-HeaderImageType value falls back
     * to Profile.
     */
    private val headerImageType get() = arguments?.getSerializable("headerImageType") as? HeaderImageType ?: HeaderImageType.Profile

    /**
     * Registered as a property so it exists before the fragment starts. A null cropped URI or an
     * undecodable stream leaves the image unchanged; otherwise the type's existing background
     * colour is kept.
     */
    private val imageCropperLauncher = registerForActivityResult(ImageCropperContract()) { result ->
        result.data.croppedUri?.let { decode(it) }?.let { updateImage(it, cardHeaderViewModel.cardHeaderImage[headerImageType]?.backgroundColor) }
    }
    /**
     * The editor result is used only when it has data and RESULT_OK. In either other case the
     * image is left as it was.
     */
    private val imageEditorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        // The editor returns where it stored the bitmap in "bitmapLocation"; if nothing loads from
        // there, no update happens.
        val edited = ImageStorageManager.getImageFromInternalStorage(requireContext(), data.getStringExtra("bitmapLocation") ?: "")
        // The colour comes from the editor's result and may be null.
        edited?.let { updateImage(it, data.getStringExtra("backgroundColor")) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the edited version; if there is no entry for this type, the view gets a null
        // bitmap.
        binding.ivEditImageView.setImageBitmap(cardHeaderViewModel.cardHeaderImage[headerImageType]?.editedImage)
        // Acts only on true, which ErrorWarningModal sets through deleteImage(true). The handler
        // first calls deleteImage(false), then clears this type by passing null in all three
        // slots, then notifies the parent.
        cardHeaderViewModel.didImageGetDeleted.observe(viewLifecycleOwner, EditPhotoModalFragmentObserver {
            if (it == true) {
                cardHeaderViewModel.deleteImage(false)
                cardHeaderViewModel.updateCardHeaderImages(headerImageType, null, null, null)
                (parentFragment as BottomSheetCardHeader).didFragmentModalUpdate()
            }
        })
        binding.cvEditHeaderImage.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            // The logo goes to the full image editor; every other type is only cropped again.
            if (headerImageType == HeaderImageType.Logo) editLogo() else cropAgain()
        }
        binding.cvReplaceHeaderImage.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            navigate(AddPhotoModalFragment(), HeaderModalType.ReplaceImage)
        }
        binding.cvRemoveHeaderImage.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            navigate(ErrorWarningModal(), HeaderModalType.Warning)
        }
        binding.cvHeaderLayout.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            navigate(CardHeaderLayoutModal(), HeaderModalType.ChangeLayout)
        }
    }

    private fun navigate(fragment: Fragment, modalType: HeaderModalType) {
        // Copies the current arguments so headerImageType carries over, then adds the modal type
        // the target reads. The null passed below is the header layout.
        fragment.arguments = Bundle(arguments).apply { putSerializable("headerModalType", modalType) }
        (parentFragment as BottomSheetCardHeader).replaceFragment(FragmentNavigation(fragment, headerImageType, modalType, null))
    }

    private fun editLogo() {
        // Prefers the original bitmap and falls back to the edited one; without either, nothing is
        // launched.
        val logo = cardHeaderViewModel.cardHeaderImage[HeaderImageType.Logo]?.originalImage?.bitmap
            ?: cardHeaderViewModel.cardHeaderImage[HeaderImageType.Logo]?.editedImage ?: return
        // The storage name must match the "imageLocation" extra below, because the editor loads
        // the logo by that name.
        ImageStorageManager.saveToInternalStorage(requireContext(), logo, "imageEditorLogo") {}
        imageEditorLauncher.launch(
            Intent(requireContext(), ImageEditorView::class.java)
                .putExtra("imageLocation", "imageEditorLogo")
                .putExtra("selectedBackgroundColor", editCardViewModel.cardState.value.card.getBackgroundColorOfCardHeaderImage(HeaderImageType.Logo))
        )
    }

    private fun cropAgain() {
        // Same preference as editLogo, original before edited; returns if the type has no entry or
        // no bitmap.
        val image = cardHeaderViewModel.cardHeaderImage[headerImageType]?.let { it.originalImage.bitmap ?: it.editedImage } ?: return
        // A fixed name in the cache directory, so each re-crop overwrites the previous file.
        val file = File(requireContext().cacheDir, "headerImageToCrop.png")
        // PNG is lossless, so the quality argument has no effect; use closes the stream before the
        // cropper reads the file.
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        imageCropperLauncher.launch(ImageCropperContractInputs(Uri.fromFile(file)))
    }

    /**
     * Returns null if the stream cannot be opened or BitmapFactory cannot decode it.
     */
    private fun decode(uri: Uri): Bitmap? =
        requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    /**
     * Only the edited version changes, so only that one is uploaded again.
     */
    private fun updateImage(edited: Bitmap, backgroundColor: String?) {
        // Tags the change as an edit before the images are updated.
        cardHeaderViewModel.imageChangeType = ImageChangedType.Edit
        // Same call as the delete path, but the second slot carries the new bitmap together with
        // the colour.
        cardHeaderViewModel.updateCardHeaderImages(headerImageType, null, edited, backgroundColor)
        (parentFragment as BottomSheetCardHeader).didFragmentModalUpdate()
    }
}
