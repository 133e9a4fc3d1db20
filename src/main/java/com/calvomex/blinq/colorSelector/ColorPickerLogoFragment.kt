package com.calvomex.blinq.colorSelector

import androidx.fragment.app.Fragment
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.FragmentColorPickerLogoBinding
import com.calvomex.blinq.extra.viewBinding

/**
 * These argument keys are not read anywhere in this fragment.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ColorPickerLogoFragment : Fragment(R.layout.fragment_color_picker_logo) {

    /**
     * The binding is bound to the view inflated from the layout given to the constructor.
     */
    private val binding by viewBinding(FragmentColorPickerLogoBinding::bind)
}
