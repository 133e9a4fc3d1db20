package com.calvomex.blinq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvomex.blinq.interfaces.ColorCommunicator
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.flag.FlagView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.sliders.AlphaSlideBar

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CustomColorPickerFragment.newInstance] factory method to
 * create an instance of this fragment.
 */


class CustomColorPickerFragment() : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    var cardColor : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both params stay null when the fragment is created without newInstance.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var view = inflater.inflate(R.layout.fragment_custom_color_picker, container, false)

        val bubbleFlag = BubbleFlag(context)
        // FADE hides the bubble while the selector is idle.
        bubbleFlag.flagMode = FlagMode.FADE
        view.findViewById<ColorPickerView>(R.id.colorPickerView).flagView = bubbleFlag

        // An unsaved temporary card takes priority over the current card, so the picker opens on
        // the colour being edited.
        cardColor = prefs.tempCard?.cardPrimaryColor ?: prefs.currentCard.cardPrimaryColor
        val alphaSlideBar = AlphaSlideBar(context)
        val brightnessSlide = view.findViewById<ColorPickerView>(R.id.colorPickerView).alphaSlideBar
        // Sets the starting selector position from the card's stored colour; the !! never fires
        // because cardColor is a non-null Int.
        view.findViewById<ColorPickerView>(R.id.colorPickerView).setInitialColor(cardColor!!)

        // The slider is created in code rather than taken from the layout, so it only affects the
        // picker's internal state here.
        view.findViewById<ColorPickerView>(R.id.colorPickerView).attachAlphaSlider(alphaSlideBar)

        // The hex code from the envelope is ARGB, so substring(2) drops the two alpha digits and
        // sends "#RRGGBB"; alpha slider changes never reach the activity. The host activity must
        // implement ColorCommunicator or this cast throws.
        view.findViewById<ColorPickerView>(R.id.colorPickerView).setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            (activity as ColorCommunicator).getColor("#${envelope.hexCode.substring(2)}") // This sends the colour back to the host activity
        })

        return view
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CustomColorPickerFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CustomColorPickerFragment().apply {
                // Arguments go in a Bundle so they survive fragment recreation.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
