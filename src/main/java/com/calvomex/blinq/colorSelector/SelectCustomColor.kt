package com.calvomex.blinq.colorSelector

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.ActivitySelectCustomColorBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.editCard.interfaces.ColorCommunicator
import com.calvomex.blinq.utilities.HexColorValidator

/**
 * Picks a colour by hex entry, from the colour wheel or from the logo image ("imageLocation");
 * Save returns it as the "selectedColor" result.
 */
class SelectCustomColor : AppCompatActivity(), ColorCommunicator {

    /**
     * The binding inflates the layout itself rather than binding to an existing view.
     */
    private val binding by viewBinding(ActivitySelectCustomColorBinding::inflate)
    private var selectedColor: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A logo background is picked from the logo first, a card colour from the colour wheel.
        val fromLogo = intent.getSerializableExtra("parentActivity") == ColorSelectorModel.ParentActivity.LogoBackgroundSelector
        showPicker(if (fromLogo) ColorPickerLogoFragment() else CustomColorPickerFragment(), fromLogo)
        binding.btnSelectFromLogo.setOnClickListener { showPicker(ColorPickerLogoFragment(), true) }
        binding.btnCustomColor.setOnClickListener { showPicker(CustomColorPickerFragment(), false) }
        binding.btnSaveColor.setOnClickListener { saveColor() }
        binding.backButtonColorSelector.setOnClickListener { finish() }
        binding.etCustomColorPreview.doAfterTextChanged {
            if (it?.length == 7 && HexColorValidator().validate(it.toString())) setColor(it.toString())
        }
    }

    private fun showPicker(fragment: Fragment, fromLogo: Boolean) {
        fragment.arguments = bundleOf("imageLocation" to intent.getStringExtra("imageLocation"))
        binding.btnCustomColor.isVisible = fromLogo
        binding.btnSelectFromLogo.isVisible = !fromLogo
        supportFragmentManager.beginTransaction().replace(R.id.customColor, fragment).commit()
    }

    /**
     * Called by the hosted pickers; writing the hex field fires its watcher, which sets the same
     * colour again.
     */
    override fun getColor(color: String) {
        setColor(color)
        binding.etCustomColorPreview.setText(color)
    }

    private fun setColor(color: String) {
        selectedColor = color
        binding.customColorPreview.setBackgroundColor(Color.parseColor(color))
    }

    private fun saveColor() {
        selectedColor?.let { setResult(RESULT_OK, Intent().putExtra("selectedColor", it)) }
        finish()
    }
}
