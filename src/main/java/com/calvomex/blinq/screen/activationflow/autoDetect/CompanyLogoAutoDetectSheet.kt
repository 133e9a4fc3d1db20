/*
 * Reports the user's logo pick through an AutoDetectSheetViewModel shared with the hosting
 * activity, so whoever observes it there gets the result. A library request sets
 * clickedSelectFromLibrary to true; a tapped bitmap is published as bitmap, unless the collection
 * is visible, in which case it is appended to the shown list instead.
 */
package com.calvomex.blinq.screen.activationflow.autoDetect

import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.calvomex.blinq.utilities.hapticFeedbackDefault

class CompanyLogoAutoDetectSheet : BaseAutoDetectSheet() {

    companion object {

        /**
         * Arguments travel in a Bundle so they survive the system recreating the fragment.
         */
        fun newInstance(url: String, hideSelectFromLibrary: Boolean = false): CompanyLogoAutoDetectSheet {
            val args = Bundle()
            args.putString("url", url)
            args.putBoolean("hideSelectFromLibrary", hideSelectFromLibrary)
            val fragment = CompanyLogoAutoDetectSheet()
            fragment.arguments = args
            return fragment
        }
    }

    private val selectedLogoViewModel: AutoDetectSheetViewModel by activityViewModels()

    override fun onSelectFromLibraryClicked() {
        requireContext().hapticFeedbackDefault()
        selectedLogoViewModel.clickedSelectFromLibrary.value = true
    }

    override fun onItemClicked(bitmap: Bitmap) {
        setSelectedBitmap(bitmap)
        // While the collection is shown, picked logos are appended to it instead of being returned
        if (binding.iAutoDetectCollection.root.isVisible) {
            data.add(bitmap)
            collectionAdapter.data.add(bitmap)
            collectionAdapter.notifyItemInserted(collectionAdapter.data.lastIndex)
        } else {
            selectedLogoViewModel.bitmap.value = bitmap
        }
    }
}
