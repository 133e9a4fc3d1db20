/*
 * Lets the user fill the image slots a header layout needs. It shows only the profile, logo and
 * cover sections the layout uses, and opens the add or edit modal for a slot inside the parent
 * bottom sheet. Whenever the shared header view model reports an image change, it refreshes the
 * thumbnails, the live preview and the confirm button. Both view models come from the activity's
 * store, so images set in the modals are the ones read here. Confirming hands the layout to the
 * activity and then closes the sheet.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.calvomex.blinq.R
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.editCard.EditCardViewModel
import com.calvomex.blinq.screen.editCard.headerModal.HeaderModalModel.HeaderModalType
import com.calvomex.blinq.ui.headerImages.HeaderLayoutInflater
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout
import com.calvomex.blinq.ui.headerImages.HeaderUtil

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Shows the images a chosen layout needs, lets each be added or edited, and confirms the layout
 * once every image is there.
 */
class AddMorePhotosFragment : Fragment(R.layout.card_header_add_more_photos) {

    private val binding by viewBinding(AddMorePhotosFragmentBinding)
    /**
     * Resolved through the activity's store, factory and extras, so the photo modals opened from
     * here work on the same instance and its cardHeaderImage map.
     */
    private val cardHeaderViewModel: CardHeaderViewModel by ViewModelLazy(
        CardHeaderViewModel::class, ActivityViewModelStoreProvider1(this),
        ActivityViewModelFactoryProvider1(this), ActivityCreationExtrasProvider1(null, this)
    )
    /**
     * Used only to pass the current card into the preview.
     */
    private val editCardViewModel: EditCardViewModel by ViewModelLazy(
        EditCardViewModel::class, ActivityViewModelStoreProvider2(this),
        ActivityViewModelFactoryProvider2(this), ActivityCreationExtrasProvider2(null, this)
    )
    /**
     * A getter, so the argument is read on every use; a missing or wrongly typed "headerLayout"
     * falls back to HeaderLayout3A.
     */
    private val headerLayout get() = arguments?.getSerializable("headerLayout") as? HeaderLayout ?: HeaderLayout.HeaderLayout3A

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A section is visible only if its type is in this collection; for example, a layout
        // needing only Profile and Cover hides the logo section.
        val needed = headerLayout.getImageTypeBasedOnLayout()
        binding.clProfilePicture.isVisible = HeaderImageType.Profile in needed
        binding.clLogoImage.isVisible = HeaderImageType.Logo in needed
        binding.clCoverImage.isVisible = HeaderImageType.Cover in needed
        // Each slot's add and edit buttons open a modal for that slot's type. They differ only in
        // the fragment class and the modal type they pass.
        listOf(
            Triple(HeaderImageType.Profile, binding.btnAddProfilePhoto, binding.btnEditProfilePhoto),
            Triple(HeaderImageType.Logo, binding.btnAddLogoPhoto, binding.btnEditLogoPhoto),
            Triple(HeaderImageType.Cover, binding.btnAddCoverPhoto, binding.btnEditCoverPhoto)
        ).forEach { (type, add, edit) ->
            add.setOnClickListener { navigate(AddPhotoModalFragment(), type, HeaderModalType.AddImage) }
            edit.setOnClickListener { navigate(EditPhotoModalFragment(), type, HeaderModalType.EditImage) }
        }
        // Re-runs showImages on each image change and ignores the posted value; viewLifecycleOwner
        // stops the updates once the view is destroyed.
        cardHeaderViewModel.onCardHeaderImageChange.observe(viewLifecycleOwner, AddMorePhotosFragmentObserver { showImages() })
        // The casts throw ClassCastException unless the activity implements CardHeaderCommunicator
        // and the parent is a BottomSheetCardHeader. The activity is told about the layout before
        // the sheet is dismissed.
        binding.btnConfirmLayout.setOnClickListener {
            (requireActivity() as CardHeaderCommunicator).cardHeaderLayoutChange(headerLayout)
            (parentFragment as BottomSheetCardHeader).dismiss()
        }
        // Draws the images the view model already holds right away; later changes arrive through
        // the observer.
        showImages()
    }

    /**
     * A slot with no image gives a null bitmap, which clears its view. Confirm is enabled only
     * when HeaderUtil judges the images valid for this layout. The preview is rebuilt each time,
     * with old views removed before the new one is added, so the container holds one preview after
     * each call.
     */
    private fun showImages() {
        val images = cardHeaderViewModel.cardHeaderImage
        binding.ivProfilePic.setImageBitmap(images[HeaderImageType.Profile]?.editedImage)
        binding.ivLogoImage.setImageBitmap(images[HeaderImageType.Logo]?.editedImage)
        binding.ivCoverPic.setImageBitmap(images[HeaderImageType.Cover]?.editedImage)
        binding.btnConfirmLayout.isEnabled = HeaderUtil(images).isHeaderLayoutValid(headerLayout)
        val preview = HeaderLayoutInflater(requireContext(), headerLayout, images, false, true, editCardViewModel.cardState.value.card)
        preview.setImages()
        binding.llLayoutInflater.removeAllViews()
        binding.llLayoutInflater.addView(
            preview, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Copies this fragment's arguments, keeping any headerLayout passed in, and adds the slot and
     * modal types the modal reads. The parent sheet then swaps to that modal.
     */
    private fun navigate(fragment: Fragment, type: HeaderImageType, modalType: HeaderModalType) {
        fragment.arguments = Bundle(arguments).apply {
            putSerializable("headerImageType", type)
            putSerializable("headerModalType", modalType)
        }
        (parentFragment as BottomSheetCardHeader).replaceFragment(HeaderModalModel.FragmentNavigation(fragment, type, modalType, null))
    }
}
