/*
 * Shows a color picker whose palette is an image and reports each picked color to the host
 * activity. When the view is created, the current card's company logo is used as the palette if
 * `prefs` has one, otherwise its profile picture. If neither exists, the picker is hidden and a
 * button opens the device gallery; the chosen image is decoded in onActivityResult and becomes the
 * palette. Picked colors go to the host activity as "#RRGGBB", so that activity must implement
 * ColorCommunicator. Every view helper reads rootView, so none may run before onCreateView has
 * inflated it.
 */
package com.calvomex.blinq

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.calvomex.blinq.interfaces.ColorCommunicator
import com.calvomex.blinq.data.local.CardImageType
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

import java.io.FileNotFoundException

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ColorPickerLogoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ColorPickerLogoFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Tags the gallery request, so onActivityResult acts only on the result of the request started
     * here.
     */
    private var REQUEST_CODE_GALLERY = 1000

    /**
     * Assigned in onCreateView; the helpers below look their views up through it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the two strings that newInstance stored; without an arguments bundle, both stay
        // null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_color_picker_logo, container, false)
        // Must come after the inflate above, since it writes into rootView's picker, title and
        // button.
        getDrawableLogo()
        rootView.findViewById<Button>(R.id.btnSelectImage).setOnClickListener {
            selectImageFromDevice()
        }
        return rootView
    }

    private fun getDrawableLogo() {
        // The company logo takes priority: if a card has both images, only the logo becomes the
        // palette, and the profile picture is used only when no logo is stored.
        val currentCard = prefs.getCurrentCard()
        val companyLogo = prefs.getImageBitmap(CardImageType.COMPANY_LOGO, currentCard)
        val profilePic = prefs.getImageBitmap(CardImageType.PROFILE_PIC, currentCard)
        if (companyLogo != null) {
            setColorPickerVisibility(true)
            val drawable = BitmapDrawable(resources, companyLogo)
            setDrawableLogo(drawable)
        } else if (profilePic != null) {
            setColorPickerVisibility(true)
            val drawable = BitmapDrawable(resources, profilePic)
            setDrawableLogo(drawable)
        } else {
            setColorPickerVisibility(false)
        }
    }

    /**
     * Keeps the picker and the gallery button mutually exclusive: one is VISIBLE while the other
     * is GONE, so the button only shows when there is no image to pick from.
     */
    private fun setColorPickerVisibility(isColorPickerVisible: Boolean){
        if(isColorPickerVisible){
            rootView.findViewById<TextView>(R.id.colorPickerTitle).text = "Select a color from your image"
            rootView.findViewById<ColorPickerView>(R.id.colorPickerView).visibility = View.VISIBLE
            rootView.findViewById<Button>(R.id.btnSelectImage).visibility = View.GONE
        }else{
            rootView.findViewById<TextView>(R.id.colorPickerTitle).text = "Select a color from your image"
            rootView.findViewById<ColorPickerView>(R.id.colorPickerView).visibility = View.GONE
            rootView.findViewById<Button>(R.id.btnSelectImage).visibility = View.VISIBLE
        }
    }

    private fun setDrawableLogo(drawable: BitmapDrawable) {
        // A fresh fading bubble flag is attached on each call, so replacing the palette from the
        // gallery also replaces the flag.
        val bubbleFlag = BubbleFlag(context)
        bubbleFlag.flagMode = FlagMode.FADE
        rootView.findViewById<ColorPickerView>(R.id.colorPickerView).flagView = bubbleFlag
        rootView.findViewById<ColorPickerView>(R.id.colorPickerView).setPaletteDrawable(drawable)
        // The envelope's hexCode carries alpha in its first two characters, so substring(2) drops
        // it: "FF3366CC" becomes "#3366CC". The cast throws if the host activity is not a
        // ColorCommunicator.
        rootView.findViewById<ColorPickerView>(R.id.colorPickerView)
            .setColorListener(ColorEnvelopeListener { envelope, fromUser ->
                (activity as ColorCommunicator).getColor("#" + envelope.hexCode.substring(2))
            })
    }

    private fun selectImageFromDevice() {
        val gallery = Intent(Intent.ACTION_PICK)
        gallery.setType("image/*")
        startActivityForResult(gallery, REQUEST_CODE_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled pick returns a result code other than RESULT_OK, and
        // other requests arrive with other request codes.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_GALLERY){
            try {
                //get image from gallery
                val inputStream = data!!.data?.let { context?.contentResolver?.openInputStream(it) }
                val bitmap = BitmapFactory.decodeStream(inputStream)
                val drawable = BitmapDrawable(resources, bitmap)
                setColorPickerVisibility(true)
                setDrawableLogo(drawable)
            }catch (exception: FileNotFoundException){

            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ColorPickerLogoFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ColorPickerLogoFragment().apply {
                // Arguments placed in a Bundle are restored with the fragment, which is why
                // onCreate reads the parameters from there rather than from fields.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

}
