/*
 * Presents a bottom sheet for editing a card's title, backed by the activity-scoped
 * EditCardViewModel. While the sheet is at least started, its cardTitle flow is mirrored into the
 * text field. Done hands the typed text to onTitleSubmitted and then dismisses the sheet; Close
 * only dismisses.
 */
package com.calvomex.blinq.screen.editCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calvomex.blinq.databinding.BottomSheetCardTitleEditBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.utilities.showKeyboard
import kotlinx.coroutines.launch

class EditCardTitleSheet : BottomSheetDialogFragment() {

    private val binding by viewBinding { BottomSheetCardTitleEditBinding.bind(it) }
    /**
     * Activity scope lets this sheet share one view model instance with its host activity.
     */
    private val viewModel: EditCardViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = BottomSheetCardTitleEditBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnDone.setOnClickListener {
            // The text is read at click time, before dismiss tears the view down.
            viewModel.onTitleSubmitted(
                newTitle = binding.etCardTitle.text.toString()
            )
            dismiss()
        }

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED. Each emission overwrites the
            // field, so edits in progress are replaced.
            viewModel.cardTitle.flowWithLifecycle(lifecycle).collect {
                binding.etCardTitle.setText(it)
                // This puts the cursor at the end, so a title such as "Trip" gives selection 4.
                binding.etCardTitle.setSelection(it.length)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so the keyboard reappears when the sheet returns to the
        // foreground.
        binding.etCardTitle.showKeyboard()
    }
}
