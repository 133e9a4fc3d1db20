/*
 * Connects a bottom sheet's colour list to two callbacks. The continue button stays disabled until
 * a colour is tapped. Each tap stores the colour, reports it through onColorSelected and enables
 * the button, and continue plays haptic feedback and passes the stored colour to onDoneTapped.
 */
package com.calvomex.blinq.screen.activationflow

import com.calvomex.blinq.data.models.ColorLayoutType
import com.calvomex.blinq.data.models.ColorModel
import com.calvomex.blinq.databinding.BottomSheetColorSelectorBinding
import com.calvomex.blinq.utilities.hapticFeedbackSuccess

class ColorSelectorSheet(
    val binding: BottomSheetColorSelectorBinding,
    val colors: List<ColorModel>,
    val onColorSelected: (ColorModel) -> Unit,
    val onDoneTapped: (ColorModel) -> Unit
) {

    private var selectedColorModel: ColorModel? = null


    init {
        // Removes item animations, so rebinding colour items after a selection happens without
        // animation.
        binding.rvColors.itemAnimator = null
        binding.btnContinue.setOnClickListener {
            hapticFeedbackSuccess(binding.root.context)
            onContinueClick()
        }

        // Starts disabled, so continue can only fire after onItemClicked has run at least once.
        enableButton(false)

        binding.rvColors.setupColors(
            colors.toMutableList(),
            null,
            false,
            ColorLayoutType.LinearLayout,
            0
            ) {
            onItemClicked(it)
        }

    }

   private fun enableButton(enable: Boolean) {
        binding.btnContinue.isEnabled = enable
    }

    private fun onContinueClick() {
        // Does nothing while no colour is stored.
        selectedColorModel?.let { onDoneTapped.invoke(it) }
    }

    private fun onItemClicked(item: ColorModel?) {
        selectedColorModel = item
        // A null item still enables the button, but continue will then report nothing because
        // selectedColorModel is null.
        item?.let { onColorSelected.invoke(it) }
        enableButton(true)
    }
}
