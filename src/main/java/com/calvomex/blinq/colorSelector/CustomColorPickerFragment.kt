/*
 * Hosts a colour wheel with a brightness slider and reports each colour the user drags to the host
 * activity through ColorCommunicator.getColor as a "#RRGGBB" string. Only changes with fromUser
 * set are forwarded, so updates the picker makes itself are not echoed back, and the host must
 * implement ColorCommunicator or the cast fails.
 */
package com.calvomex.blinq.colorSelector

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.FragmentCustomColorPickerBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.editCard.interfaces.ColorCommunicator
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CustomColorPickerFragment : Fragment(R.layout.fragment_custom_color_picker) {

    private val binding by viewBinding(FragmentCustomColorPickerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.colorPickerView.flagView = BubbleFlag(requireContext()).apply { flagMode = FlagMode.FADE }
        // With the slider attached, the colour reported to the listener reflects its brightness
        // setting.
        binding.colorPickerView.attachBrightnessSlider(binding.brightnessSlide)
        // The envelope's hex is ARGB; the alpha digits are dropped to send "#RRGGBB".
        binding.colorPickerView.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            if (fromUser) (activity as ColorCommunicator).getColor("#" + envelope.hexCode.substring(2))
        })
    }
}
