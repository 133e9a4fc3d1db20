/*
 * Lets the user pick a colour from a logo bitmap. The image comes from the internal-storage path
 * in the "imageLocation" argument or, if there is none, from a gallery pick started by the select
 * button. setLogo switches between that button and the colour picker and, once a bitmap is set,
 * forwards each user-chosen colour to the host activity through ColorCommunicator as "#RRGGBB".
 */
package com.calvomex.blinq.colorSelector

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.FragmentColorPickerLogoBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.editCard.interfaces.ColorCommunicator
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import unnamed.ImageStorageManager

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ColorPickerLogoFragment : Fragment(R.layout.fragment_color_picker_logo) {

    private val binding by viewBinding(FragmentColorPickerLogoBinding::bind)

    /**
     * Nothing happens when the pick is cancelled, the resolver returns no stream or the bytes do
     * not decode, so the select button stays shown.
     */
    private val selectImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.let { uri ->
            requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }?.let { setLogo(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSelectImage.setOnClickListener {
            selectImageResult.launch(Intent(Intent.ACTION_PICK).apply { type = "image/*" })
        }
        setLogo(arguments?.getString("imageLocation")?.let { ImageStorageManager.getImageFromInternalStorage(requireContext(), it) })
    }

    /**
     * Without an image only the button to pick one shows; with one, colours are picked from it.
     */
    private fun setLogo(bitmap: Bitmap?) {
        binding.colorPickerView.isVisible = bitmap != null
        binding.btnSelectImage.isVisible = bitmap == null
        bitmap ?: return
        binding.colorPickerView.flagView = BubbleFlag(requireContext()).apply { flagMode = FlagMode.FADE }
        binding.colorPickerView.setPaletteDrawable(BitmapDrawable(resources, bitmap))
        // hexCode is ARGB, so "FF3366CC" becomes "#3366CC"; fromUser skips updates the picker
        // makes itself, and a host activity that is not a ColorCommunicator makes the cast throw.
        binding.colorPickerView.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            if (fromUser) (activity as ColorCommunicator).getColor("#" + envelope.hexCode.substring(2))
        })
    }
}
