/*
 * Builds the removal prompt from the headerImageType argument, showing the image and a title and
 * subtitle naming it. Confirming calls deleteImage(true) on the activity-scoped
 * CardHeaderViewModel, whose delete flag EditPhotoModalFragment observes to clear the image. Both
 * buttons hand control back through the parent BottomSheetCardHeader's didFragmentModalUpdate.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.calvomex.blinq.R
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.utilities.hapticFeedbackDefault

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Asks the user to confirm removing a header image; the answer goes to the view model and the
 * sheet goes back.
 */
class ErrorWarningModal : Fragment(R.layout.fragment_error_warning_modal) {

    private val binding by viewBinding(ErrorWarningModalBindingFunction)
    /**
     * Activity-scoped through its producers, the same instance EditPhotoModalFragment observes.
     */
    private val cardHeaderViewModel: CardHeaderViewModel by ViewModelLazy(
        CardHeaderViewModel::class, ErrorWarningModalStoreProducer(this),
        ErrorWarningModalFactoryProducer(this), ErrorWarningModalExtrasProducer(null, this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headerImageType = arguments?.getSerializable("headerImageType") as? HeaderImageType
        // Lowercases the type's headerName; for example, a headerName of "Logo" gives "Remove
        // logo?". Without a type it reads "Remove image?".
        val imageName = headerImageType?.headerName?.lowercase() ?: "image"
        binding.ivWarningImageInside.setImageBitmap(cardHeaderViewModel.cardHeaderImage[headerImageType]?.editedImage)
        binding.tvWarningTitle.text = "Remove $imageName?"
        binding.tvWarningSubTitle.text = "The $imageName will be removed from your card."
        binding.btnWarningPositive.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            // Sets the flag that EditPhotoModalFragment reacts to by clearing the image.
            cardHeaderViewModel.deleteImage(true)
            (parentFragment as BottomSheetCardHeader).didFragmentModalUpdate()
        }
        // Cancelling leaves the view model untouched and only returns control to the parent.
        binding.btnWarningNegative.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            (parentFragment as BottomSheetCardHeader).didFragmentModalUpdate()
        }
    }
}
