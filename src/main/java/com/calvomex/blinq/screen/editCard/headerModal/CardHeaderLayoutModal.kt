/*
 * Shows a horizontal list of header layouts and reports the chosen one to the host activity. Both
 * view models come from the activity's store, so image and card state are shared with the other
 * header screens. The starting selection is a layout kept from an earlier view, else the card's
 * saved layout, else the one recommended for the current images. Picking a layout sends it to the
 * header view model for validation, and its enable flag drives the Save button; a pick flagged
 * invalid opens the add-more-photos screen through the parent sheet.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.editCard.EditCardViewModel
import com.calvomex.blinq.screen.editCard.headerModal.HeaderModalModel.HeaderModalType
import com.calvomex.blinq.ui.headerImages.HeaderImageLayoutHolder
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.ui.headerImages.HeaderUtil

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Lists the header layouts; a layout that lacks an image leads to adding more photos, and Save
 * hands the chosen layout to the activity.
 */
class CardHeaderLayoutModal : Fragment(R.layout.fragment_card_header_layout_modal) {

    private val binding by viewBinding(CardHeaderLayoutModalBindFunction)
    /**
     * A null extras producer means the activity's default creation extras are used.
     */
    private val cardHeaderViewModel: CardHeaderViewModel by ViewModelLazy(
        CardHeaderViewModel::class, ActivityStoreProvider1(this), ActivityFactoryProvider3(this), ActivityExtrasProvider2(null, this)
    )
    private val editCardViewModel: EditCardViewModel by ViewModelLazy(
        EditCardViewModel::class, ActivityStoreProvider4(this), ActivityFactoryProvider6(this), ActivityExtrasProvider5(null, this)
    )
    private var selectedLayout: HeaderLayoutModels.HeaderLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layouts = HeaderLayoutModels().getHeaderLayouts()
        val images = cardHeaderViewModel.cardHeaderImage
        val recommended = HeaderUtil(images).getHeaderLayoutRecommendation()
        // Example: on first show, with a card whose saved layout name matches nothing, the
        // recommendation is used. selectedLayout survives view recreation within the same fragment
        // instance.
        selectedLayout = selectedLayout
            ?: HeaderLayoutModels.getHeaderLayoutFromName(editCardViewModel.cardState.value.card.headerLayouts) ?: recommended
        binding.rvHeaderLayout.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // indexOf returns -1 for a layout not in the list; the selected index is raised to 0, but
        // the recommended index is passed as it is.
        binding.rvHeaderLayout.adapter = HeaderImageLayoutHolder(
            layouts, images, layouts.indexOf(selectedLayout).coerceAtLeast(0), layouts.indexOf(recommended)
        ) { layout, invalidSelection ->
            if (invalidSelection) {
                val fragment = AddMorePhotosFragment().apply {
                    // Copies this screen's arguments, card and types included, and adds the layout
                    // that needs more images.
                    arguments = Bundle(this@CardHeaderLayoutModal.arguments).apply { putSerializable("headerLayout", layout) }
                }
                (parentFragment as BottomSheetCardHeader).replaceFragment(
                    HeaderModalModel.FragmentNavigation(fragment, null, HeaderModalType.AddMoreImage, layout)
                )
            } else {
                selectedLayout = layout
                // The verdict comes back through enableLayoutConfirmButton, not as a return value.
                cardHeaderViewModel.checkLayoutIsValid(layout)
            }
        }
        cardHeaderViewModel.enableLayoutConfirmButton.observe(viewLifecycleOwner, CardHeaderLayoutModalObserver {
            binding.btnSaveLayout.isEnabled = it == true
        })
        // Starts disabled; the observer becomes active once the view starts and then sets the
        // state from the latest value.
        binding.btnSaveLayout.isEnabled = false
        // Validates the starting selection so Save can become enabled without the user picking
        // again.
        selectedLayout?.let { cardHeaderViewModel.checkLayoutIsValid(it) }
        binding.btnSaveLayout.setOnClickListener {
            // The activity must implement CardHeaderCommunicator or this cast throws; afterwards
            // the parent sheet goes back or closes.
            selectedLayout?.let { (requireActivity() as CardHeaderCommunicator).cardHeaderLayoutChange(it) }
            (parentFragment as BottomSheetCardHeader).didFragmentModalUpdate()
        }
    }
}
